// Stand-in for the measurement SDK's core under the name app.data.MeasurementCore (not served): an initialized
// core with an empty store, no settings, default consent and no app instance ids.
package app.data

class MeasurementCore {
    @JvmField
    val store: MeasurementStore = MeasurementStore()

    private val log = Log()

    fun ensureInitialized() {}

    fun lookupSettings(appId: String?): Any? = null

    fun getConsent(appId: String?): ConsentState = ConsentState.parse(100, null)

    fun getLog(): Log = log

    fun getAppInfo(params: AppParams): AppInfo = AppInfo()

    /** The core's logger; debug is its debug channel. */
    class Log {
        @JvmField
        val debug = Channel()
    }

    class Channel {
        fun log(message: String) {}
    }

    /** The stored app record of one app id. */
    class AppInfo {
        fun getAppInstanceId(): String? = null
    }

    companion object {
        @JvmStatic
        fun requireInitialized(store: MeasurementStore?) {
            checkNotNull(store) { "Component not created" }
        }
    }
}
