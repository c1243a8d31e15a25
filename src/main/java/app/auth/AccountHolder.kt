package app.auth

import androidx.lifecycle.Observer
import app.account.AccountList
import app.account.User
import app.user.UserInfo

/**
 * What AuthInterceptor.accountHolder holds, as its listeners see it: the accounts signed in on
 * this device (null before they are loaded and after sign-out). The first account is the current
 * user.
 */
class AccountHolder(val accounts: AccountList?) {

    fun getCurrentUser(): User? =
        accounts?.accounts?.firstOrNull()?.let { UserInfo(it.claims?.get("oid") as String?, it.username) }

    /** Told the holder's accounts on each change, and once when it starts listening. */
    fun interface Listener : Observer<AccountList?> {
        override fun onChanged(value: AccountList?) = onChanged(AccountHolder(value))

        fun onChanged(holder: AccountHolder)
    }
}
