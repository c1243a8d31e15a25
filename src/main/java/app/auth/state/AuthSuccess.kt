package app.auth.state

import app.auth.SignInCoroutine
import com.microsoft.identity.client.IAuthenticationResult

/** The user is signed in; the result holds the access token and the account. */
class AuthSuccess(val result: IAuthenticationResult) : SignInCoroutine
