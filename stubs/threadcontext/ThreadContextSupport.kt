// Stands for kotlinx.coroutines' internal threadContextElements (how many elements a context holds) under a shortened
// name (app/flow/CollectorStep.kt, kind 5).
package threadcontext

import kotlin.coroutines.CoroutineContext

object ThreadContextSupport {
    fun elementCount(context: CoroutineContext): Int = context.fold(0) { count, _ -> count + 1 }
}
