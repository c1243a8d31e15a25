package app.login.events

import app.events.AuthEvents

/** The user asked to sign in. */
object SignInEvent : AuthEvents
