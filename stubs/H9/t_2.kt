// Stands for kotlin.NoWhenBranchMatchedException under its short name; the shrunk build's constructor takes a kind
// (0 for this exception), which says nothing more.
package H9

class t_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
