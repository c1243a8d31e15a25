// Stand-in for the short library name calls.DefaultConverters: Retrofit's package-private
// retrofit2.BuiltInConverters, which a real Retrofit.Builder always adds itself (rest.RestAdapter
// leaves this marker out).
package calls

import retrofit2.Converter

class DefaultConverters : Converter.Factory() {
    var unitSupport: Boolean = false
}
