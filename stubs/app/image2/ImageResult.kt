// Stand-in for the short library name app.image2.ImageResult: Coil's ImageResult (coil-base is not in the build), the
// outcome of an image request.
package app.image2

abstract class ImageResult {
    abstract fun getRequest(): Request
}
