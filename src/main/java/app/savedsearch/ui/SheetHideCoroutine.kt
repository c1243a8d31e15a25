/*
 * Suspending lambda that calls c() once on the given sheet state and ignores the scope.
 */
package app.savedsearch.ui

import S.K1_2
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(private val sheetState: K1_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
