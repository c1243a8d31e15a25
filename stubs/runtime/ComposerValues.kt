// Stands for androidx.compose.runtime.Composer.Companion under a shortened package (EMPTY: Composer.Empty, the value of
// an unwritten slot).
package runtime

object ComposerValues {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
