// Stand-in for the short library name dc.I_2: OkHttp's okhttp3.Route.
package dc

import okhttp3.Route

class I_2(val real: Route)
