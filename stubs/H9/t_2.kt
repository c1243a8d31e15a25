// Stands for kotlin.NoWhenBranchMatchedException under its short name (the compiled when's fallback throw).
package H9

class t_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
