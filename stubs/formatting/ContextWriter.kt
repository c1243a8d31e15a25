// Stand-in for the short library name formatting.ContextWriter: LaunchDarkly's context JSON writer (not served here);
// writes a context's kind, key and anonymous mark. The View constructor is the pre-API-30 keyboard path that the
// recovered DelegatingAdapter builds under the same name.
package formatting

import android.view.View
import com.google.gson.stream.JsonWriter
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.LDContext

class ContextWriter() {
    var view: View? = null
    var privateAttributes: Array<AttributeRef> = arrayOf()

    constructor(view: View) : this() {
        this.view = view
    }

    fun write(context: LDContext, writer: JsonWriter, includeKind: Boolean, redactAnonymous: Boolean) {
        writer.beginObject()
        if (includeKind) {
            writer.name("kind")
            writer.value(context.kind.toString())
        }
        writer.name("key")
        writer.value(context.key)
        if (context.isAnonymous) {
            writer.name("anonymous")
            writer.value(true)
        }
        writer.endObject()
    }
}
