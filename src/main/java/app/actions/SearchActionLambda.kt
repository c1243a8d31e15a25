package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateMap
import search.SearchUiState

/**
 * Kind 14: a follow category header's tap, handing the category's name and its new expanded value (collapsed when
 * the map holds no false for it) to onToggle.
 */
class SearchActionLambda(
    private val target: Any?,
    private val value: Any?,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> {
                val name = (value as SearchUiState).name
                (target as (Any?, Any?) -> Any?)(name, (state as SnapshotStateMap<String, Boolean>)[name] == false)
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
