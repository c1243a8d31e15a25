// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LDClient (LaunchDarkly is not served here): a client that
// reaches no server, so it serves no remote flags (allFlags is empty). A listener hears once, when it registers, that
// the client's flag payload has arrived (with no keys), as a real client reports its first payload; the app's flags
// then come from GET User/Features and the bundled defaults.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue

class LDClient private constructor(val config: LDConfig, val context: LDContext) {
    companion object {
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int) =
            LDClient(config, context)
    }

    private val listeners = mutableListOf<LDAllFlagsListener>()

    fun allFlags(): Map<String, LDValue> = emptyMap()

    fun registerAllFlagsListener(listener: LDAllFlagsListener) {
        listeners.add(listener)
        listener.onChange(emptyList())
    }
}
