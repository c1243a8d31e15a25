// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LDConfig (LaunchDarkly is not served here): the client
// settings the app builds (mobile key, automatic environment attributes).
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String?, val autoEnvAttributes: Builder.AutoEnvAttributes) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null

        fun mobileKey(mobileKey: String): Builder {
            this.mobileKey = mobileKey
            return this
        }

        fun build() = LDConfig(mobileKey, autoEnvAttributes)
    }
}
