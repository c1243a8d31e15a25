/*
 * A zero-argument function whose invoke always returns null; instance is a shared copy built with
 * arity 0.
 */
package app.viewmodel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NullResultFunction (arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {

        return null
    }

    companion object {

        @JvmField
        val instance = NullResultFunction(0)
    }
}
