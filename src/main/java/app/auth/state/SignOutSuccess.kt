package app.auth.state

/** The account is removed from this device. */
object SignOutSuccess
