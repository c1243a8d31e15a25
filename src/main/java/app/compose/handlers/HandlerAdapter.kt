package app.compose.handlers

import purchaseevents.RefreshPurchases

/**
 * A click remembered around an event callback; the kind says which event it sends. Kind 22 (ScreenContentLambda's
 * purchase history) asks the purchase history to load again.
 */
class HandlerAdapter(val kind: Int, val callback: Function1<*, *>) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?)(RefreshPurchases)
}
