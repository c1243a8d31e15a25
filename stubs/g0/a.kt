// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name, built as (block, tracked, key):
// the real lambda of composableLambdaInstance(key, tracked, block), whose block is handed a Y.q_2 as in g0.b. g0.b.c
// hands the remembered lambda back under this type, as the library's does (equal when the lambdas are).
package g0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class a private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, wrapping(block)))

    override fun equals(other: Any?): Boolean = other is a && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()

    internal companion object {
        fun of(lambda: ComposableLambda): a = lambda as? a ?: a(lambda)
    }
}
