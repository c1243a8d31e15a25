// Stand-in for the short library name events.IdentifyEvent: LaunchDarkly's identify event (not served here).
package events

import com.launchdarkly.sdk.LDContext

class IdentifyEvent(creationDate: Long, context: LDContext) : Event(creationDate, context)
