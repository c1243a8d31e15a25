// Stand-in for the short library name image.ImageTransform: the part of a Coil request's result that tells whether
// its placeholder came from the memory cache.
package image

interface ImageTransform {
    val isPlaceholderCached: Boolean
}
