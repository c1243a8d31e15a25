package app.user

/**
 * The signed-in user as the login state holds it: the account's user id ("oid" claim) and name.
 */
data class UserInfo(
    val userId: String?,
    val username: String,
)
