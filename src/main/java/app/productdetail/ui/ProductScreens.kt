package app.productdetail.ui

/** A Boolean state's value, as ToggleSetter flips it. */
fun readBoolean(state: Y.X_2): Boolean = state.value as Boolean
