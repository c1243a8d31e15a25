/*
 * Closes the given drawer and suspends until it finishes; the filter panel's done callback
 * launches it.
 */
package app.compose

import androidx.compose.material.DrawerState

suspend fun resetDrawerSuspend(drawerState: DrawerState) {
    drawerState.close()
}
