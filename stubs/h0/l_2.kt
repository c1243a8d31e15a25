// Stands for runtime-saveable's SaveableStateRegistryKt under its short name (a: LocalSaveableStateRegistry).
package h0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object l_2 {
    @JvmField
    val a = LocalSaveableStateRegistry
}
