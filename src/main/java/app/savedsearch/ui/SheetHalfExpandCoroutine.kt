package app.savedsearch.ui

import S.K1_2
import S.L1
import kotlinx.coroutines.CoroutineScope

class SheetHalfExpandCoroutine(private val sheetState: K1_2) : suspend (CoroutineScope) -> Unit {

    // Opens the sheet half expanded when that anchor exists, otherwise fully expanded.
    override suspend fun invoke(scope: CoroutineScope) {
        // Anchors are read when the coroutine runs, not when the object is built.
        val anchors = sheetState.b.e()
        val target = if ((anchors.a as Map<*, *>).containsKey(L1.HalfExpanded)) L1.HalfExpanded else L1.Expanded
        K1_2.b(sheetState, target)
    }
}
