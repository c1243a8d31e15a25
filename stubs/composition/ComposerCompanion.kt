// Stands for androidx.compose.runtime.Composer.Companion under a shortened package (empty: Composer.Empty, the value of
// an unwritten slot).
package composition

object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
