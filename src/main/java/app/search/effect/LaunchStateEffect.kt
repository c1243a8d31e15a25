package app.search.effect

import S.Y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hides the sheet of the choice just made, on scope (as the sort handler's refresh coroutines do).
 */
fun LaunchStateEffect(scope: CoroutineScope, sheetState: Y0_2): Job = scope.launch { sheetState.b() }
