// Stands for androidx.compose.runtime.ScopeUpdateScope's updateScope under a shortened package, as the project sets it
// (restartScope.block = ...): the block gets the composer wrapped (Y.q_2), which the project's composables cast.
package runtime

import androidx.compose.runtime.ScopeUpdateScope

var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) {
        @Suppress("UNCHECKED_CAST")
        val block = value as Function2<Any?, Any?, Any?>
        updateScope { composer, changed -> block(Y.q_2.wrap(composer), changed) }
    }
