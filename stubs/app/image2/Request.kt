// Stand-in for the short library name app.image2.Request: Coil's ImageRequest, which this package holds as ImageRequest.
package app.image2

typealias Request = ImageRequest
