package app.account

/** The signed-in user as the dashboard holds it: the account's id ("oid" claim) and user name. */
typealias User = app.user.UserInfo
