package app.auth.state

import app.auth.SignInCoroutine

/** A sign-in has started and its outcome is not known yet. */
object AuthLoading : SignInCoroutine
