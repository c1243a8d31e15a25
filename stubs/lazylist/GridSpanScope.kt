// Stands for what the lazy grid's default item span reads under a short name: one line span
// (androidx.compose.foundation.lazy.grid's DefaultSpan gives every item GridItemSpan(1)).
package lazylist

object GridSpanScope {
    const val defaultSpan: Int = 1
}
