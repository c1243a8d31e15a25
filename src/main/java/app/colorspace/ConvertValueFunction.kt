package app.colorspace

import app.util.DimenResources

/**
 * Any caseIndex other than 0 takes the OETF branch.
 */
internal class ConvertValueFunction(

    val colorSpace: RgbColorSpace,
    val caseIndex: Int,


) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(p1: Any): Any {

        // 0: clamp the input, then apply the base EOTF; otherwise apply the base OETF, then clamp
        return when(caseIndex){
            0 -> {
                // The argument must be a Number, or the cast throws ClassCastException.
                val value = (p1 as Number).toDouble()
                colorSpace.baseEotf.evaluate(DimenResources.clamp(value, colorSpace.min, colorSpace.max))
            }
            else -> {
                val value = (p1 as Number).toDouble()
                DimenResources.clamp(colorSpace.baseOetf.evaluate(value), colorSpace.min, colorSpace.max)
            }
        }
    }
}
