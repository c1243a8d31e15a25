/*
 * Accepts a Boolean and ignores it, as a shared no-op callback.
 */
package app.ui.lifecycle

import kotlin.jvm.internal.Lambda

object NoOpBooleanLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
