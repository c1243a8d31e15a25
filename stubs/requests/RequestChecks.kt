// Stand-in for the short library name requests.RequestChecks: Coil's Requests.allowInexactSize. The app's requests
// carry no precision and no target, Coil's AUTOMATIC case, so an inexact size is allowed.
package requests

import app.image2.ImageRequest

object RequestChecks {
    fun allowsInexactSize(request: ImageRequest) = true
}
