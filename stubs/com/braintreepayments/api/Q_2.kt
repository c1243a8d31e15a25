// Stands for androidx.navigation.NavDeepLinkDslBuilder as the project uses it: a_2 is its uriPattern, which the
// project reads back into d2.x_2 (NavDeepLink(uriPattern)) itself, so the builder is never built.
package com.braintreepayments.api

class Q_2 {
    @JvmField
    var a_2: String? = null
}
