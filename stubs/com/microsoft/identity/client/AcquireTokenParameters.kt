// Stand-in for MSAL (com.microsoft.identity.client.AcquireTokenParameters and its Builder): an
// interactive token request: the activity it starts from, authority, scopes, prompt and callback.
package com.microsoft.identity.client

import android.app.Activity

/**
 * Chained Builder setters collect an interactive token request; build copies them into read-only
 * properties, leaving unset ones null and scopes empty.
 */
class AcquireTokenParameters private constructor(builder: Builder) {
    val activity: Activity? = builder.activity
    val authority: String? = builder.authority
    val scopes: List<String> = builder.scopes
    val prompt: Prompt? = builder.prompt
    val callback: AuthenticationCallback? = builder.callback

    class Builder {
        internal var activity: Activity? = null
        internal var authority: String? = null
        internal var scopes: List<String> = emptyList()
        internal var prompt: Prompt? = null
        internal var callback: AuthenticationCallback? = null

        fun startAuthorizationFromActivity(activity: Activity?): Builder = apply { this.activity = activity }

        fun fromAuthority(authority: String): Builder = apply { this.authority = authority }

        fun withScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun withPrompt(prompt: Prompt): Builder = apply { this.prompt = prompt }

        fun withCallback(callback: AuthenticationCallback): Builder = apply { this.callback = callback }

        fun build(): AcquireTokenParameters = AcquireTokenParameters(this)
    }
}
