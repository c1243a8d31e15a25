package app.login.events

/**
 * Where the auth states that start the activation check came from: the interactive sign-in, or
 * the accounts already signed in on this device.
 */
enum class AuthSource {
    SIGN_IN,
    ACCOUNTS,
}
