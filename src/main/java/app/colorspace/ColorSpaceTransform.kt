/*
 * Converts packed colors from one RGB space to another. The constructor folds both spaces'
 * matrices into a single 3×3 matrix, adding white-point adaptation when the two whites differ.
 * transformColor then linearizes each channel with the source EOTF, applies that matrix,
 * re-encodes with the target OETF and repacks the result in the target space with the original
 * alpha.
 */
package app.colorspace

import app.graphics.ColorUtils
import app.graphics.RectangleShape

internal class ColorSpaceTransform(
    val sourceSpace: RgbColorSpace,
    val targetSpace: RgbColorSpace,
    renderingIntent: Int
) : ColorConnector(targetSpace, sourceSpace, targetSpace, null) {

    /**
     * Column-major 3×3 matrix from linear source RGB to linear target RGB; transformColor reads
     * the element at row r, column c from index r + 3*c.
     */
    val adaptationMatrix: FloatArray

    init {
        val destination = targetSpace.whitePoint
        val source = sourceSpace.whitePoint
        val isIdentityWhite = ColorSpaceMath.whitePointsEqual(source, destination)

        var sourceXYZMatrix = sourceSpace.transform
        var destinationXYZMatrix = targetSpace.inverseTransform

        // When the white points match, the result is just the target's inverse transform times the
        // source transform, with no adaptation step.
        adaptationMatrix = if (isIdentityWhite) {
            ColorSpaceMath.multiply3x3(destinationXYZMatrix, sourceXYZMatrix)
        } else {
            val sourceWhiteXYZ = source.toXyz()
            val destinationWhiteXYZ = destination.toXyz()
            val isSourceReference = ColorSpaceMath.whitePointsEqual(source, ColorSpaceMath.referenceWhitePoint)
            val isDestinationReference = ColorSpaceMath.whitePointsEqual(destination, ColorSpaceMath.referenceWhitePoint)
            val transform = Adaptation.Default.transform

            // The source matrix is re-expressed against the reference white by prefixing an
            // adaptation from the source white to the reference white XYZ; copyOf(3) passes a
            // separate three-element copy of the reference values.
            if (!isSourceReference) {
                sourceXYZMatrix = ColorSpaceMath.multiply3x3(
                    ColorSpaceMath.chromaticAdaptation(transform, sourceWhiteXYZ, ColorSpaceMath.referenceWhiteXyz.copyOf(3)),
                    sourceXYZMatrix
                )
            }
            // For the target, the adapted forward matrix is built first and then inverted, because
            // the final step must map XYZ back into target RGB.
            if (!isDestinationReference) {
                destinationXYZMatrix = ColorSpaceMath.inverse3x3(
                    ColorSpaceMath.multiply3x3(
                        ColorSpaceMath.chromaticAdaptation(
                            transform,
                            destinationWhiteXYZ,
                            ColorSpaceMath.referenceWhiteXyz.copyOf(3)
                        ), targetSpace.transform
                    )
                )
            }

            // With renderingIntent 3 the source matrix is combined with the diagonal of
            // per-component source-to-destination white XYZ ratios; any other value uses the
            // adapted source matrix unchanged.
            val intermediateSpace = if (renderingIntent == 3) {
                ColorSpaceMath.multiplyDiagonal(
                    floatArrayOf(
                        sourceWhiteXYZ[0] / destinationWhiteXYZ[0],
                        sourceWhiteXYZ[1] / destinationWhiteXYZ[1],
                        sourceWhiteXYZ[2] / destinationWhiteXYZ[2]
                    ), sourceXYZMatrix
                )
            } else {
                sourceXYZMatrix
            }

            ColorSpaceMath.multiply3x3(destinationXYZMatrix, intermediateSpace)
        }
    }

    override fun transformColor(color: Long): Long {
        val x = ColorUtils.red(color)
        val y = ColorUtils.green(color)
        val z = ColorUtils.blue(color)
        val alpha = ColorUtils.alpha(color)


        // Despite their names, x, y and z hold the red, green and blue channels; each is
        // linearized separately in double precision and narrowed back to Float.
        val sourceLinearX = sourceSpace.eotf.evaluate(x.toDouble()).toFloat()
        val sourceLinearY = sourceSpace.eotf.evaluate(y.toDouble()).toFloat()
        val sourceLinearZ = sourceSpace.eotf.evaluate(z.toDouble()).toFloat()

        // Matrix-vector product on the linear channels; with an identity matrix, each channel
        // passes through unchanged.
        val destinationLinearX =
            adaptationMatrix[0] * sourceLinearX + adaptationMatrix[3] * sourceLinearY + adaptationMatrix[6] * sourceLinearZ
        val destinationLinearY =
            adaptationMatrix[1] * sourceLinearX + adaptationMatrix[4] * sourceLinearY + adaptationMatrix[7] * sourceLinearZ
        val destinationLinearZ =
            adaptationMatrix[2] * sourceLinearX + adaptationMatrix[5] * sourceLinearY + adaptationMatrix[8] * sourceLinearZ

        val destinationX = targetSpace.oetf.evaluate(destinationLinearX.toDouble()).toFloat()
        val destinationY = targetSpace.oetf.evaluate(destinationLinearY.toDouble()).toFloat()
        val destinationZ = targetSpace.oetf.evaluate(destinationLinearZ.toDouble()).toFloat()

        // Alpha is carried over without conversion, and the three encoded channels are packed for
        // targetSpace.
        return RectangleShape.color(destinationX, destinationY, destinationZ, alpha, targetSpace)
    }
}
