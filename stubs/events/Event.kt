// Stand-in for the short library name events.Event: LaunchDarkly's analytics event (LaunchDarkly is not served here).
package events

import com.launchdarkly.sdk.LDContext

open class Event(val creationDate: Long, val context: LDContext)
