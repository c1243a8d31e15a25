package app.auth.state

/** A sign-out has started. */
object SignOutLoading
