// Stand-in for LaunchDarkly's com.launchdarkly.sdk.AttributeRef (LaunchDarkly is not served here): a reference to a
// context attribute by name.
package com.launchdarkly.sdk

class AttributeRef(val name: String) {
    override fun toString() = name
}
