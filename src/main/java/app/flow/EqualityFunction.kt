/*
 * Provides the == equality check that CollectorStep kind 0 uses to suppress repeated values.
 */
package app.flow

object EqualityFunction {
    val EQUALS = { a: Any?, b: Any? -> a == b }
}
