// Stands for the default content type of androidx.compose.foundation.lazy.grid.LazyGridScope.items under its short
// name: k gives every item the type null, as the library's default does.
package H

class q_2 {
    companion object {
        @JvmField
        val k: (Int) -> Any? = { null }
    }
}
