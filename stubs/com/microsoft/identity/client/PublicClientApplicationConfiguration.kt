// Stand-in for MSAL (com.microsoft.identity.client.PublicClientApplicationConfiguration and
// com.microsoft.identity.client.Authority): the client application's configuration as the app
// reads it, its default authority's URL.
package com.microsoft.identity.client

import java.net.URL

class PublicClientApplicationConfiguration(val defaultAuthority: Authority) {
    class Authority(val authorityURL: URL)
}
