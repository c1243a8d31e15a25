/*
 * Handles a loaded account list by updating the interceptor's account holder in one of three ways,
 * chosen by the type fixed at construction. Type 0 stores the value ka.p_2.p0 returns for the
 * grouped accounts. Type 1 stores that same value after syncing the stored user id. Any other type
 * clears the holder.
 */
package app.auth

import app.account.UserAccount
import app.msal.groupAccounts
import app.session.SessionStore
import app.session.UserSession
import com.microsoft.identity.client.IAccount

class AccountListHandler(private val request: AuthInterceptor, private val type: Int) :
    (List<IAccount>) -> Unit {
    override fun invoke(accounts: List<IAccount>) {
        when (type) {
            0 -> {
                val accountsList = groupAccounts(accounts)
                request.accountHolder.h(ka.p_2.p0(accountsList))
            }
            1 -> {
                // In type 1 the holder is still set when the account is null or when its oid claim
                // matches the stored userId.
                val account = ka.p_2.p0(groupAccounts(accounts)) as UserAccount?
                if (account != null) {
                    val clientAccount = ka.p_2.p0(account.accounts) as IAccount?
                    val accountId = clientAccount?.claims?.get("oid") as String?
                    val preferencesHelper = UserSession.getInstance()
                    val sharedPreferences = (preferencesHelper.store as SessionStore).preferences
                    // Only a changed user id is stored and triggers a refresh
                    if (accountId != null && accountId != sharedPreferences.getString("userId", null)) {
                        sharedPreferences.edit().putString("userId", accountId).apply()
                        preferencesHelper.refresh()
                    }
                }
                request.accountHolder.h(account)
            }
            else -> {
                // AccountRemoveCallback passes type 2, so a successful removal empties the holder
                // here.
                request.accountHolder.h(null)
            }
        }
    }
}
