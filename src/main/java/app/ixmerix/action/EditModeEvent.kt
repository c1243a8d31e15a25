package app.ixmerix.action

/** An offer screen's change of edit mode. */
open class EditModeEvent
