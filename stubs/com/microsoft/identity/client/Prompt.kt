// Stand-in for MSAL (com.microsoft.identity.client.Prompt): what the interactive request asks of the
// user. The local stand-in signs in without asking, whatever the prompt.
package com.microsoft.identity.client

enum class Prompt {
    SELECT_ACCOUNT,
    LOGIN,
    CONSENT,
    WHEN_REQUIRED,
    CREATE,
}
