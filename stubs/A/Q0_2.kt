// Stands for androidx.compose.foundation.ScrollState under its short name.
package A

typealias Q0_2 = androidx.compose.foundation.ScrollState
