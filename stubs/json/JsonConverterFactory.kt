// Stand-in for the short library name json.JsonConverterFactory: Retrofit's
// retrofit2.converter.moshi.MoshiConverterFactory over the graph's Moshi.
package json

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import serialization.JsonMapper

class JsonConverterFactory(jsonMapper: JsonMapper) : Converter.Factory() {
    private val real = MoshiConverterFactory.create(jsonMapper.moshi)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        real.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ) = real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
