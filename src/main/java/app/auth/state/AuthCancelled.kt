package app.auth.state

import app.auth.SignInCoroutine

/** The user left the sign-in, or the service reported one of the cancel policies. */
object AuthCancelled : SignInCoroutine
