// Stand-in for the short library name size.PixelDimension: Coil's Dimension.Pixels (coil-base is not in the build).
package size

data class PixelDimension(val px: Int)
