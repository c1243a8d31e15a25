// Stand-in for LaunchDarkly's com.launchdarkly.sdk.ContextKind (LaunchDarkly is not served here): a context's kind name.
package com.launchdarkly.sdk

class ContextKind private constructor(private val name: String) {
    companion object {
        @JvmField
        val DEFAULT = ContextKind("user")
    }

    override fun toString() = name
}
