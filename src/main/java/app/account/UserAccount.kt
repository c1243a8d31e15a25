package app.account

/**
 * One user's accounts on this device (one per sign-in policy), as the account holder keeps them.
 */
typealias UserAccount = AccountList
