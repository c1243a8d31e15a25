// Stand-in for LaunchDarkly's com.launchdarkly.sdk.LDContext (LaunchDarkly is not served here): a single evaluation
// context (kind, key, anonymous) built with LDContext.builder; multi-kind contexts are not made here.
package com.launchdarkly.sdk

class LDContext private constructor(val kind: ContextKind, val key: String, val isAnonymous: Boolean) {
    companion object {
        @JvmStatic
        fun builder(kind: ContextKind, key: String) = Builder(kind, key)
    }

    class Builder(private val kind: ContextKind, private val key: String) {
        private var anonymous = false

        fun anonymous(anonymous: Boolean): Builder {
            this.anonymous = anonymous
            return this
        }

        fun build() = LDContext(kind, key, anonymous)
    }

    val isValid: Boolean get() = key.isNotEmpty()

    val isMultiple: Boolean get() = false

    val individualContextCount: Int get() = 1

    fun getIndividualContext(index: Int): LDContext = this
}
