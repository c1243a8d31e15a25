/*
 * Closes the given drawer and suspends until it finishes; SortSelectHandler kind 0 launches it
 * after a sort pick.
 */
package app.compose

import androidx.compose.material.DrawerState

suspend fun applySortSuspend(drawerState: DrawerState) {
    drawerState.close()
}
