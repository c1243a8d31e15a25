/*
 * Holds one immutable snapshot of the login screen: three progress values, the current user,
 * error, token, terms text and nullable flags, all starting null.
 */
package app.login

import app.user.UserInfo
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

data class LoginState(
    val appProgress: RequestProgress,
    val loginProgress: RequestProgress,
    val agreeTermsProgress: RequestProgress,
    val currentUser: UserInfo?,
    val errorMessage: String?,
    val token: String?,
    val isUserAuthenticated: Boolean?,
    val isActivated: Boolean?,
    val termsAndConditions: String?,
)
