// Stands for androidx.compose.runtime.MutableState<Boolean> under a shortened package (app/flow/CollectorStep.kt).
package uistate

typealias MutableFlag = androidx.compose.runtime.MutableState<Boolean>
