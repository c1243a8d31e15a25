package zoomstate

/**
 * The zoomed image and which side of the card shows.
 */
data class ItemZoomUiState(
    val imageGuid: String = "",
    val description: String = "",
    val isFlipped: Boolean = false,
)
