package app.events

/**
 * What the login screen asks its view model to do (app.login.events).
 */
interface AuthEvents
