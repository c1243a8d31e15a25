// Stand-in for the short library name serialization.GsonHolder: LaunchDarkly's shared Gson instance (LaunchDarkly is
// not served here), which writes an LDValue as its plain JSON value; Gson does the work.
package serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType

object GsonHolder {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LDValue::class.java, JsonSerializer<LDValue> { value, _, _ ->
            when (value.type) {
                LDValueType.BOOLEAN -> JsonPrimitive(value.booleanValue())
                LDValueType.NUMBER -> JsonPrimitive(value.intValue())
                LDValueType.STRING -> JsonPrimitive(value.stringValue())
                else -> JsonNull.INSTANCE
            }
        })
        .create()
}
