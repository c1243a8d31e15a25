package app.compose.items

import app.checkout.workflow.RetryState

/** The owner's item sheet's back button (ModalSheetContent, kind 17): the workflow's step back (BackPressed). */
fun ActionCallback(kind: Int, onAction: (Any?) -> Unit): () -> Unit = { onAction(RetryState.INSTANCE) }
