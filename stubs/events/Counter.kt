// Stand-in for the short library name events.Counter: LaunchDarkly's evaluation counter (not served here).
package events

import com.launchdarkly.sdk.LDValue

class Counter(val value: LDValue?, var count: Int)
