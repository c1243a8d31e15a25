package lambdas

import androidx.compose.runtime.MutableState

/**
 * Writes what it is handed into state (kind 14: the offer detail's chosen action, app.compose.OfferDetailContent;
 * null closes the confirm sheet).
 */
class MutableStateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
