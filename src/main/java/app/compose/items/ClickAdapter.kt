package app.compose.items

import kotlin.jvm.internal.FunctionBase
import salesevents.RefreshSales

/**
 * A click callback remembered around another; the kind says which. Kind 2 is a saved search row's click
 * (SearchItemContent), which hands its saved search on; kind 15 a type-ahead row's option, handed on the same way.
 * Kind 16 a history row's click (the first commit's SessionUiUtils rows), which hands the item id on.
 * Kind 1, called without an argument (ScreenContentLambda's sales history), asks the sales history to load again; its
 * arity says so, as Kotlin's casts to a function type check it. The other kinds come with their callers.
 */
class ClickAdapter(val kind: Int, val callback: Function1<*, *>) : wa.k_2<Any?, Any?>, wa.a<Any?>, FunctionBase<Any?> {
    override val arity get() = if (kind == 1) 0 else 1

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (callback as (Any?) -> Any?)(p1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?)(RefreshSales)
}
