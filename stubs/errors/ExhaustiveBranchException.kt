// Stands for kotlin.NoWhenBranchMatchedException under a shortened package, as app.viewmodel2's Java updaters
// throw it (the compiled when's fallback, built with a kind).
package errors

class ExhaustiveBranchException(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
