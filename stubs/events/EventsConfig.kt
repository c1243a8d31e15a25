// Stand-in for the short library name events.EventsConfig: LaunchDarkly's events configuration (not served here).
package events

import com.launchdarkly.sdk.AttributeRef

class EventsConfig(val privateAttributes: Collection<AttributeRef>)
