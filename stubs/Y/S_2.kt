// Stands for androidx.compose.runtime's StructuralEqualityPolicy under its short name (q: the policy object that
// mutableStateOf takes by default, structuralEqualityPolicy()).
package Y

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object S_2 {
    @JvmField
    val q: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
