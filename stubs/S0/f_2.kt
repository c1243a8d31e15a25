// Stands for androidx.compose.ui.text.AnnotatedString under its short name: wraps the real text
// (c: getStringAnnotations(tag, start, end), each range as S0.d_2).
package S0

import androidx.compose.ui.text.AnnotatedString

class f_2(@JvmField val text: AnnotatedString) {
    fun c(start: Int, end: Int, tag: String): List<d_2> = text.getStringAnnotations(tag, start, end).map { d_2(it) }
}
