// Stand-in for the short library name g8.b: Dagger's dagger.internal.Preconditions
// (checkNotNullFromProvides) as the generated graph calls it.
package g8

object b {
    @JvmStatic
    fun <T> e(value: T?): T = requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
