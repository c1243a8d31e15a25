// Stands for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup hands it back (a ScopeUpdateScope):
// the project sets its block d, which Compose then runs to recompose the group, with the composer wrapped as Y.q_2.
package Y

import androidx.compose.runtime.ScopeUpdateScope

class m0_2(private val scope: ScopeUpdateScope) {
    var d: Function2<*, *, *>? = null
        set(block) {
            field = block
            @Suppress("UNCHECKED_CAST")
            if (block != null) scope.updateScope { composer, changed -> (block as Function2<Any?, Any?, Any?>)(q_2.wrap(composer), changed) }
        }
}
