/*
 * Calls the stored callback with the negation of the stored value, and both kind branches do the
 * same.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

class ToggleAction(val onValueChange: (Boolean) -> Unit, val value: Boolean, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> { onValueChange.invoke(!value) }
            else -> { onValueChange.invoke(!value) }
        }
    }
}
