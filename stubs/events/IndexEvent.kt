// Stand-in for the short library name events.IndexEvent: LaunchDarkly's index event (not served here).
package events

import com.launchdarkly.sdk.LDContext

class IndexEvent(creationDate: Long, context: LDContext) : Event(creationDate, context)
