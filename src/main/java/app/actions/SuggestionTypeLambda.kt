package app.actions

import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType

/**
 * The click handler of a suggestion-type tab: hands the tab's type to the selection callback.
 * kind selects the branch; the tab uses 11.
 */
class SuggestionTypeLambda(
    val callback: Function1<*, *>,
    val kind: Int,
    val type: SearchSuggestionType,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            11 -> (callback as Function1<Any?, Any?>)(type)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
