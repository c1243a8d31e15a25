package auth

/**
 * The REST service that the app graph builds for the account endpoints; none of its calls is used
 * by the parts of the app in the build.
 */
interface AuthService
