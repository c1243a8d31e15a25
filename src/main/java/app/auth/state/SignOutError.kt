package app.auth.state

/** The sign-out failed with this exception. */
class SignOutError(val exception: Exception)
