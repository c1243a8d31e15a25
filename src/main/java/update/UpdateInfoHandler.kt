package update

/**
 * The forced-update handler: ActionCallback's kind 12, which starts the update flow from Play's
 * update info.
 */
typealias UpdateInfoHandler = app.actions.ActionCallback
