// Stand-in for the short library name textrange.TextRanges: Compose's TextRange.collapsed, handed on to it.
package textrange

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun isCollapsed(range: TextRange) = range.collapsed
}
