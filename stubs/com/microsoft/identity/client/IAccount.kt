// Stand-in for MSAL (com.microsoft.identity.client.IAccount), the sign-in service that can't be
// had here: a signed-in account and its token claims ("exp" is a java.util.Date).
package com.microsoft.identity.client

interface IAccount {
    val id: String
    val username: String
    val claims: Map<String, Any?>?
}
