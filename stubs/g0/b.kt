// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (c: rememberComposableLambda, whose plain form is composableLambda). The project's lambda
// casts the composer it is given to Y.q_2, so the block handed to Compose wraps the real composer first.
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object b {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(Y.q_2.unwrap(composer), key, true, WrappingBlock.of(block))
}

/**
 * Hands the project's block a Y.q_2 wherever Compose passes a composer; equal when the blocks are. One class per arity:
 * Compose casts the block to the function type of its own arity, and Kotlin's cast checks the first FunctionN a class
 * implements.
 */
@Suppress("UNCHECKED_CAST")
private abstract class WrappingBlock(val block: Any) {
    fun w(value: Any?): Any? = if (value is Composer) Y.q_2.wrap(value) else value

    override fun equals(other: Any?) = other is WrappingBlock && other.block == block
    override fun hashCode() = block.hashCode()

    class Arity2(block: Any) : WrappingBlock(block), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(w(p1), p2)
    }

    class Arity3(block: Any) : WrappingBlock(block), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, w(p2), p3)
    }

    class Arity4(block: Any) : WrappingBlock(block), Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, w(p3), p4)
    }

    companion object {
        fun of(block: Any): WrappingBlock = when (block) {
            is Function4<*, *, *, *, *> -> Arity4(block)
            is Function3<*, *, *, *> -> Arity3(block)
            else -> Arity2(block)
        }
    }
}
