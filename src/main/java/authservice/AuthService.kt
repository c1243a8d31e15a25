package authservice

/**
 * The sign-in service as the view models name it: the app's AuthInterceptor (accounts, token,
 * signed-in state).
 */
typealias AuthService = app.auth.AuthInterceptor
