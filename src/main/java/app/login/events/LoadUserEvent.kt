package app.login.events

import app.events.AuthEvents

/** The user accepted the terms: the agreement is sent and the user loaded again. */
object LoadUserEvent : AuthEvents
