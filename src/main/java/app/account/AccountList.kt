package app.account

import com.microsoft.identity.client.IAccount

/**
 * The accounts signed in on this device, as last loaded; the first one is the current account.
 */
class AccountList(val accounts: List<IAccount>)
