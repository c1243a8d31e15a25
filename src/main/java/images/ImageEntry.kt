package images

/**
 * An image shown by its address, with the label that describes it.
 */
data class ImageEntry(
    val imageUrl: String,
    val label: String?,
)
