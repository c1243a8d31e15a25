// Stands for androidx.compose.runtime.State under a shortened package.
package runtime

typealias State<T> = androidx.compose.runtime.State<T>

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
