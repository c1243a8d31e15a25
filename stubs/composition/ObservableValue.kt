// Stands for androidx.compose.runtime.State under a shortened package, as app/productdetail/ui/ProductActionLambda2.kt
// reads its value.
package composition

typealias ObservableValue<T> = androidx.compose.runtime.State<T>
