// Stands for androidx.compose.runtime.MutableState<Any?> under a shortened package (app/flow/CollectorStep.kt).
package uistate

typealias MutableOfferActionsState = androidx.compose.runtime.MutableState<Any?>
