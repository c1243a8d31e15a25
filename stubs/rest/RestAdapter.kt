// Stand-in for the short library name rest.RestAdapter: Retrofit (retrofit2.Retrofit), whose
// constructor the generated graph calls field by field. create() hands the fields to a real
// retrofit2.Retrofit.Builder; Retrofit adds its own built-in converters and default call adapters.
package rest

import calls.DefaultConverters
import calls.ExecutorCallAdapterFactory
import calls.OptionalConverters
import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class RestAdapter {
    var serviceMethodCache: MutableMap<Any, Any> = HashMap()
    lateinit var callFactory: Call.Factory
    lateinit var baseUrl: HttpUrl
    var converterFactories: List<Any> = emptyList()
    var callAdapterFactories: List<CallAdapter.Factory> = emptyList()

    private val retrofit: Retrofit by lazy {
        val builder = Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
        converterFactories
            .filter { it !is DefaultConverters && it !== OptionalConverters.INSTANCE }
            .forEach { builder.addConverterFactory(it as Converter.Factory) }
        callAdapterFactories.forEach {
            if (it is ExecutorCallAdapterFactory) builder.callbackExecutor(it.executor)
        }
        builder.build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
