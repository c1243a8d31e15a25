// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the package and name the project's Java lambda
// holders import (app/productdetail/ui's *Lambdas.java, *LambdaHolders.java), built as (block, tracked, key) like its
// short name g0.a: the real lambda of composableLambdaInstance(key, tracked, block), its block handed the wrapped composer.
package g0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, wrapping(block))
