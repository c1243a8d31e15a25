// Stand-in for MSAL (com.microsoft.identity.client.AcquireTokenSilentParameters and its Builder): a
// token request with no prompt for an account already signed in on this device: the account,
// authority, scopes and callback.
package com.microsoft.identity.client

class AcquireTokenSilentParameters private constructor(builder: Builder) {
    val account: IAccount? = builder.account
    val authority: String? = builder.authority
    val scopes: List<String> = builder.scopes
    val callback: AuthenticationCallback? = builder.callback

    class Builder {
        internal var account: IAccount? = null
        internal var authority: String? = null
        internal var scopes: List<String> = emptyList()
        internal var callback: AuthenticationCallback? = null

        fun forAccount(account: IAccount): Builder = apply { this.account = account }

        fun fromAuthority(authority: String): Builder = apply { this.authority = authority }

        fun withScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun withCallback(callback: AuthenticationCallback): Builder = apply { this.callback = callback }

        fun build(): AcquireTokenSilentParameters = AcquireTokenSilentParameters(this)
    }
}
