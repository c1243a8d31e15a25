// Stands for androidx.compose.ui.text.AnnotatedString.Builder under its short name: c appends text, g pushes a span
// style (its index back), e pops to that index, h builds the AnnotatedString.
package S0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class c_2 {
    private val builder = AnnotatedString.Builder()

    fun c(text: String) = builder.append(text)

    fun g(style: SpanStyle): Int = builder.pushStyle(style)

    fun e(index: Int) = builder.pop(index)

    fun h(): AnnotatedString = builder.toAnnotatedString()
}
