// Stand-in for the short library name events.EventSummary: LaunchDarkly's summary of flag evaluations (not served
// here), counters by flag key.
package events

class EventSummary(val startDate: Long, val endDate: Long, val counters: Map<String, FlagSummary>)
