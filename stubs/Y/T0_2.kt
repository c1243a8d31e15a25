// Stands for androidx.compose.runtime.State under its short name.
package Y

typealias T0_2 = androidx.compose.runtime.State<*>
