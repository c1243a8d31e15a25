// Stands for androidx.compose.ui.text.AnnotatedString.Builder under a shortened package (appendRich: append of an
// AnnotatedString, append of a String, build: toAnnotatedString).
package text

import androidx.compose.ui.text.AnnotatedString

class RichTextBuilder {
    private val builder = AnnotatedString.Builder()

    fun appendRich(text: AnnotatedString) = builder.append(text)

    fun append(text: String) = builder.append(text)

    fun build(): AnnotatedString = builder.toAnnotatedString()
}
