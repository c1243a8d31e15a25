// Stand-in for the short library name size.ImageSize: Coil's Size (coil-base is not in the build): a width and a
// height, each a PixelDimension or undefined (null); ORIGINAL leaves both undefined.
package size

data class ImageSize(val width: PixelDimension?, val height: PixelDimension?) {
    companion object {
        @JvmField
        val ORIGINAL = ImageSize(null, null)
    }
}
