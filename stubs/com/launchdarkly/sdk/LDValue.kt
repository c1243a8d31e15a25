// Stand-in for LaunchDarkly's com.launchdarkly.sdk.LDValue (LaunchDarkly is not served here): a flag value that holds
// null, a Boolean, a Number or a String, with the readers the app calls.
package com.launchdarkly.sdk

class LDValue private constructor(private val value: Any?) {
    companion object {
        @JvmStatic
        fun of(value: Boolean) = LDValue(value)

        @JvmStatic
        fun of(value: Number) = LDValue(value)

        @JvmStatic
        fun of(value: String?) = LDValue(value)

        @JvmStatic
        fun ofNull() = LDValue(null)
    }

    val type: LDValueType
        get() = when (value) {
            null -> LDValueType.NULL
            is Boolean -> LDValueType.BOOLEAN
            is Number -> LDValueType.NUMBER
            else -> LDValueType.STRING
        }

    val isNull: Boolean get() = value == null

    fun booleanValue() = value == true

    fun intValue() = (value as? Number)?.toInt() ?: 0

    fun stringValue() = value as? String
}
