// Stands for androidx.compose.material.DrawerState under its short name: wraps it (b: close, d: open).
package S

import androidx.compose.material.DrawerState

class M_2(@JvmField val state: DrawerState) {
    suspend fun b() = state.close()
    suspend fun d() = state.open()
}
