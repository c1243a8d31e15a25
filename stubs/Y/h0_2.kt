// Stands for androidx.compose.runtime.CompositionLocalMap under its short name.
package Y

typealias h0_2 = androidx.compose.runtime.CompositionLocalMap
