// Stand-in for the short library name calls.OptionalConverters: Retrofit's package-private
// retrofit2.OptionalConverterFactory, which a real Retrofit.Builder adds itself.
package calls

import retrofit2.Converter

class OptionalConverters private constructor() : Converter.Factory() {
    companion object {
        @JvmField
        val INSTANCE = OptionalConverters()
    }
}
