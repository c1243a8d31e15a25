// Stand-in for LaunchDarkly's com.launchdarkly.sdk.LDValueType (LaunchDarkly is not served here): the JSON value kinds.
package com.launchdarkly.sdk

enum class LDValueType { NULL, BOOLEAN, NUMBER, STRING, ARRAY, OBJECT }
