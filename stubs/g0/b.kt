// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (c: rememberComposableLambda, whose plain form is composableLambda). The project's lambda
// casts the composer it is given to Y.q_2, so the block handed to Compose wraps the real composer first.
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object b {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): a =
        a.of(block as? ComposableLambda ?: composableLambda(Y.q_2.unwrap(composer), key, true, wrapping(block)))
}

/**
 * Hands the project's block a Y.q_2 wherever Compose passes a composer; equal when the blocks are. One class per
 * arity: Kotlin's function-type casts and checks take an object that implements several FunctionN for the lowest of
 * them, so the arity is read the JVM's way. A block that is already a composable lambda is handed back as it is.
 */
internal fun wrapping(block: Any): Any = when {
    arity(block) == 4 -> WrappingBlock4(block)
    arity(block) == 3 -> WrappingBlock3(block)
    else -> WrappingBlock(block)
}

private fun arity(block: Any): Int = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when {
    kotlin.jvm.functions.Function4::class.java.isInstance(block) -> 4
    kotlin.jvm.functions.Function3::class.java.isInstance(block) -> 3
    else -> 2
}

private fun w(value: Any?): Any? = if (value is Composer) Y.q_2.wrap(value) else value

@Suppress("UNCHECKED_CAST")
private class WrappingBlock(val block: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(w(p1), p2)

    override fun equals(other: Any?) = other is WrappingBlock && other.block == block
    override fun hashCode() = block.hashCode()
}

@Suppress("UNCHECKED_CAST")
private class WrappingBlock3(val block: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, w(p2), p3)

    override fun equals(other: Any?) = other is WrappingBlock3 && other.block == block
    override fun hashCode() = block.hashCode()
}

@Suppress("UNCHECKED_CAST")
private class WrappingBlock4(val block: Any) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, w(p3), p4)

    override fun equals(other: Any?) = other is WrappingBlock4 && other.block == block
    override fun hashCode() = block.hashCode()
}
