package E4

/** ClickableText's close action (SessionUiUtils) under its compiled name: app.ui.dialogs.ActionInvoker. */
typealias ActionInvoker = app.ui.dialogs.ActionInvoker
