// Stand-in for LaunchDarkly's com.launchdarkly.sdk.EvaluationReason (LaunchDarkly is not served here): why a flag got
// its value, written into feature events as JSON.
package com.launchdarkly.sdk

class EvaluationReason(val kind: String)
