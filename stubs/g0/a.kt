// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name, built as (block, tracked, key):
// the real lambda of composableLambdaInstance(key, tracked, block), whose block is handed a Y.q_2 as in g0.b.
package g0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, wrapping(block))
