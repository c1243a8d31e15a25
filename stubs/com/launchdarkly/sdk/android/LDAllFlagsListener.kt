// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LDAllFlagsListener (LaunchDarkly is not served here).
package com.launchdarkly.sdk.android

fun interface LDAllFlagsListener {
    fun onChange(flagKeys: List<String>)
}
