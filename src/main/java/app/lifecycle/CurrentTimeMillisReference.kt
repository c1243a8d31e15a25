/*
 * Wraps System.currentTimeMillis as a zero-argument function object that carries
 * function-reference metadata, so it can be used wherever a () -> Long clock is expected.
 */
package app.lifecycle

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [System.currentTimeMillis].
 */
class CurrentTimeMillisReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Long> {
    /**
     * Callers share this one instance instead of building new references.
     */
    companion object {
        @JvmField
        val CURRENT_TIME_MILLIS = CurrentTimeMillisReference(
            0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0
        )
    }

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
