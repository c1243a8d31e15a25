// Stand-in for MSAL (com.microsoft.identity.client.IAuthenticationResult): the result of a
// sign-in, with its access token and account.
package com.microsoft.identity.client

interface IAuthenticationResult {
    val accessToken: String
    val account: IAccount
}
