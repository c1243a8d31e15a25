// Stands for kotlinx.coroutines.BuildersKt under its short name: s is launch with its default mask
// (bit 1 context, bit 2 start); its block may be a task class written as a suspend function of the scope.
package Ob

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object D_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** The same, for a task class written as a suspend function of the scope. */
    @JvmStatic
    @JvmName("sTask")
    @Suppress("UNCHECKED_CAST")
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        s(scope, context, start, block as Function2<*, *, *>, mask)
}
