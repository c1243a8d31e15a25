// Stands for androidx.compose.runtime.Composer.Companion under a shortened package (marker: Composer.Empty, the value
// of an unwritten slot).
package runtime

object ComposerEmpty {
    @JvmField
    val marker: Any = androidx.compose.runtime.Composer.Empty
}
