// Stands for the swipeable's anchor lookup (material's internal `getOffset`: the anchor whose state is the target
// value) under a shortened name, as app/flow/CollectorStep.kt (kind 4) calls it.
package swipe

object AnchorLookup {
    fun anchorFor(value: Any?, anchors: Map<Float, Any?>): Float? = anchors.entries.firstOrNull { it.value == value }?.key
}
