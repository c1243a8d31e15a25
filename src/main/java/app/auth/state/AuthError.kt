package app.auth.state

import app.auth.SignInCoroutine

/** The sign-in failed with this exception. */
class AuthError(val exception: Exception) : SignInCoroutine
