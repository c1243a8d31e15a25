// Stand-in for the short library name loader.ImageLoaderImpl: Coil's RealImageLoader (internal to Coil), reduced to its
// lazily made memory cache and its registered keyers (each a Pair of Keyer and the data class it takes).
package loader

class ImageLoaderImpl(val memoryCacheLazy: Lazy<Any?>, val components: Components) {
    class Components(val keyers: List<Pair<*, *>>)
}
