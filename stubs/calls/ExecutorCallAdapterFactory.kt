// Stand-in for the short library name calls.ExecutorCallAdapterFactory: Retrofit's
// package-private retrofit2.DefaultCallAdapterFactory; rest.RestAdapter hands its executor to the
// real Retrofit.Builder, which then builds that factory.
package calls

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ExecutorCallAdapterFactory(val executor: Executor) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
