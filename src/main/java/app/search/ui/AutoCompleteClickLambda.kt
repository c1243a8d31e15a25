package app.search.ui

/** A tap on the type-ahead row at index: its entry to onClick (SearchItemContent mode 1). */
class AutoCompleteClickLambda(val index: Int, val entities: ArrayList<*>, val onClick: Function1<*, *>) : wa.a<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(entities[index])
    }
}
