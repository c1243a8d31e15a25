package sectionviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The one row the section list's contents draw (lazycontent.SectionContent, SectionItemContent,
 * SectionRowContent), run on the composer of the list that hosts them.
 */
object SectionRows {
    /** [text] when there is one; clicking calls [onClick] when there is one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(text: String?, onClick: Function1<Any?, Any?>?, composer: Any?) {
        val content: @Composable () -> Unit = { SectionRow(text, onClick) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
    }

    /** The string among [first] and [second], and the callback among them (the first found of each). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderEither(first: Any?, second: Any?, composer: Any?) =
        render(first as? String ?: second as? String, first as? Function1<Any?, Any?> ?: second as? Function1<Any?, Any?>, composer)

    @Composable
    fun SectionRow(text: String?, onClick: Function1<Any?, Any?>?) {
        val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable { onClick(Unit) } else Modifier.fillMaxWidth()
        Text(text ?: "", modifier)
    }
}
