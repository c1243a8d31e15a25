/*
 * Draws one small circular item of a horizontal lazy list. The item is sized 10dp with 8dp
 * padding, is clickable and has a circular background. It is half transparent unless its index
 * equals selectedIndex. Every item gets the same click handler, which is given no index. That
 * handler is wrapped once and cached in the composition, and the wrapper is rebuilt only when the
 * handler reference changes.
 */
package app.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorCopies
import app.compose.items.ClickableLambda
import app.offers.ui.AppUtils

class GalleryItemContent(
    private val onClick: () -> Unit,
    private val selectedIndex: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0x30 of changed describe the index. When the caller left them at zero, the composer
        // is asked and sets 0x20 if the index differs from last time, or 0x10 if it is the same.
        val dirty = if ((changed and 0x30) == 0) {
            changed or if (composer.changed(index)) 0x20 else 0x10
        } else {
            changed
        }
        // The item is skipped only when the index is known to be unchanged (0x10), bit 0x80 is set
        // and bit 0x1 is clear. For example, changed 0x80 with the same index gives dirty 0x90,
        // which matches, while a new index gives 0xA0 and the item is drawn again.
        if ((dirty and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val margin = Modifier.padding(8.dp).size(10.dp)
        composer.startReplaceGroup(714483915)
        // The cache is keyed on the handler reference, so recompositions reuse one ClickableLambda
        // instance instead of giving clickable a new lambda each time.
        val onClick = composer.cache(composer.changed(this.onClick)) { ClickableLambda(this.onClick, 10) }
        composer.endReplaceGroup()
        // The selected item is drawn fully opaque, the others at half alpha.
        F.s.a(
            AppUtils.applyAlpha(
                margin.clickable(onClick = onClick),
                if (index == selectedIndex) 1f else 0.5f,
            ).background(
                ColorCopies.bg(composer.consume(S.e0_2.a), composer),
                CircleShape,
            ),
            composer,
            0,
        )
    }
}
