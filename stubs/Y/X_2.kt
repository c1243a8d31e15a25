// Stands for androidx.compose.runtime.MutableState under its short name.
package Y

typealias X_2 = androidx.compose.runtime.MutableState<Any?>
