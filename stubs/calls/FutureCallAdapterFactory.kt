// Stand-in for the short library name calls.FutureCallAdapterFactory: Retrofit's package-private
// retrofit2.CompletableFutureCallAdapterFactory, which a real Retrofit.Builder adds itself.
package calls

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FutureCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmField
        val INSTANCE = FutureCallAdapterFactory()
    }
}
