// Stands for androidx.compose.runtime.Composer.Companion under a shortened package (empty: Composer.Empty, the value
// of an unwritten slot).
package runtime

object ComposerDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
