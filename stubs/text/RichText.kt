// Stands for androidx.compose.ui.text.AnnotatedString's constructor under a shortened package (RichText(mask, text,
// spanStyles): the text, with no spans when the mask leaves them at their default).
package text

import androidx.compose.ui.text.AnnotatedString

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RichText(mask: Int, text: String, spanStyles: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?): AnnotatedString =
    if (spanStyles == null) AnnotatedString(text) else AnnotatedString(text, spanStyles)
