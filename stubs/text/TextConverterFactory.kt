// Stand-in for the short library name text.TextConverterFactory: Retrofit's
// retrofit2.converter.scalars.ScalarsConverterFactory (plain-text bodies such as the agreement).
package text

import retrofit2.Converter
import retrofit2.converter.scalars.ScalarsConverterFactory

class TextConverterFactory : Converter.Factory() {
    private val real = ScalarsConverterFactory.create()

    override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: retrofit2.Retrofit) =
        real.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: java.lang.reflect.Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: retrofit2.Retrofit
    ) = real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
