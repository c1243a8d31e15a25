package app.msal

import app.account.UserAccount
import com.microsoft.identity.client.IAccount

/**
 * Groups the device's accounts by user: B2C gives one account per policy, all with the user's
 * "oid" claim. The order of first appearance is kept.
 */
fun groupAccounts(accounts: List<IAccount>): List<UserAccount> =
    accounts.groupBy { it.claims?.get("oid") ?: it.id }.values.map { UserAccount(it) }
