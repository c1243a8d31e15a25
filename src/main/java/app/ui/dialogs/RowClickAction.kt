package app.ui.dialogs

/** StatusRow's click action (SessionUiUtils): its onClick run by ActionInvoker, the action that runs a given one. */
typealias RowClickAction = ActionInvoker
