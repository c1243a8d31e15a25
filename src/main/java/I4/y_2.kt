package I4

/** ToggleSetter under the short name CollectibleScreenContent's kind 2 gives it (its kind 12 clears the state). */
typealias y_2 = app.ixmerix.ui.ToggleSetter
