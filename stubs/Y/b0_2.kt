// Stands for androidx.compose.runtime.MutableState under the short name the workflow steps give a remembered selection
// (its value read and set as a boxed number).
package Y

typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
