// Stand-in for the short library name events.SparseTable: LaunchDarkly's int-keyed map (not served here), keys and
// values in parallel arrays.
package events

class SparseTable(val keys: IntArray, val values: Array<Any?>) {
    val size: Int get() = keys.size
}
