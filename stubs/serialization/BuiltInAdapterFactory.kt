// Stand-in for the short library name serialization.BuiltInAdapterFactory: moshi-kotlin's
// KotlinJsonAdapterFactory, the factory that reads and writes the app's Kotlin model classes.
package serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class BuiltInAdapterFactory(kind: Int) : JsonAdapter.Factory by KotlinJsonAdapterFactory()
