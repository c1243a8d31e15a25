// Stand-in for the short library name events.FlagSummary: LaunchDarkly's per-flag summary (not served here): the
// default value, the context kinds seen, and per version a table of counters by variation.
package events

import com.launchdarkly.sdk.LDValue

class FlagSummary(val defaultValue: LDValue?, val contextKinds: HashSet<String>, val versions: SparseTable)
