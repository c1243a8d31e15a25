// Stand-in for the short library name dc.b: OkHttp's okhttp3.Authenticator. The app implements
// a(route, response) on wrappers; authenticate hands OkHttp's values to it and unwraps the result.
package dc

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

interface b : Authenticator {
    fun a(route: I_2?, response: G_2): M0.b?

    override fun authenticate(route: Route?, response: Response): Request? =
        a(route?.let { I_2(it) }, G_2(response))?.real
}
