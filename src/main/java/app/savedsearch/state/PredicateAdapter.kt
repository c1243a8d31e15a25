package app.savedsearch.state

import java.util.function.Predicate

/**
 * A Kotlin predicate handed to Java's removeIf; kind 2 reads the function's result as a Boolean.
 */
class PredicateAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = function(value) as Boolean
}
