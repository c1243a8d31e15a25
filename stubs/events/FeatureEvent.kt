// Stand-in for the short library name events.FeatureEvent: LaunchDarkly's flag evaluation event (LaunchDarkly is not
// served here).
package events

import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue

class FeatureEvent(
    creationDate: Long,
    context: LDContext,
    val key: String,
    val version: Int,
    val variation: Int,
    val value: LDValue?,
    val defaultValue: LDValue?,
    val reason: EvaluationReason?,
    val debug: Boolean,
) : Event(creationDate, context)
