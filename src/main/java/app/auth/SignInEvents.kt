package app.auth

/**
 * What the sign-in coroutine sends to its collectors: the auth states of app.auth.state.
 */
interface SignInCoroutine
