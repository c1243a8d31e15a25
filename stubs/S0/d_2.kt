// Stands for androidx.compose.ui.text.AnnotatedString.Range under its short name: wraps the real range (a: its item).
package S0

import androidx.compose.ui.text.AnnotatedString

class d_2(@JvmField val range: AnnotatedString.Range<String>) {
    val a: String
        get() = range.item
}
