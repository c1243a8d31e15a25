/*
 * Supplies the per-row content for lazy history lists. It is invoked with the item scope, the row
 * index, a composer and changed flags, and it either skips the row or draws items[index]. Kind 0
 * treats the list as sales history and every other kind as purchase history. For each drawn row it
 * remembers two HistoryAction wrappers keyed on the action and the item, then passes the item and
 * a ClickAdapter to the row composable. Replace groups are opened and closed in strict nesting
 * order.
 */
package app.compose.items

import androidx.compose.foundation.lazy.LazyItemScope
import android.support.v4.media.session.SessionUiUtils
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl

/**
 * items is read by the row index, so an index outside the list throws, and an element of the wrong
 * history type fails the cast.
 */
class HistoryItemContent(
    val items: List<*>,
    val onFirstAction: Function2<*, *, *>,
    val onSecondAction: Function1<*, *>,
    val onThirdAction: Function1<*, *>,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // If the caller left the scope bits (mask 6) empty, 4 is added when the scope
                // changed and 2 when it did not; otherwise the caller's bits are kept.
                val dirty = if ((changed and 6) == 0) (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed else changed
                // The index bits (mask 0x30) work the same way, adding 32 for a changed index and
                // 16 for an unchanged one.
                val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty
                // The row is skipped only when the masked flags equal 146. For example, changed =
                // 128 with scope and index unchanged gives 128|2|16 = 146, which skips while the
                // composer is skipping. A changed scope gives 128|4|16 = 148, and 148 & 0x93 =
                // 144, so the row recomposes.
                if ((dirtyWithIndex and 0x93) == 146 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val item = items[index] as SalesHistoryItem
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-305760041)
                    composerImpl.startReplaceGroup(-841144838)
                    val firstAction = onFirstAction
                    // The wrapper is rebuilt only when the action or the item instance differs
                    // from the last composition, or when the slot still holds the empty marker.
                    // Otherwise the stored instance is reused across recompositions.
                    val firstChanged = composerImpl.changed(firstAction) or composerImpl.changedInstance(item)
                    var rememberedFirst = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.marker
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = HistoryAction(firstAction, item, 0)
                        composerImpl.updateRememberedValue(rememberedFirst)
                    }
                    val onFirst = rememberedFirst as Function0<*>
                    // Ending the inner group before the next remember keeps each remembered slot
                    // in its own group, so the two lookups cannot read each other's value.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-841140557)
                    val secondAction = onSecondAction
                    val secondChanged = composerImpl.changed(secondAction) or composerImpl.changedInstance(item)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = HistoryAction(secondAction, item, 1)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    val onSecond = rememberedSecond as Function0<*>
                    composerImpl.end(false)
                    SessionUiUtils.SalesHistoryItemRow(item, ClickAdapter(16, onSecondAction), composerImpl as Y.m, 0)
                    // This end closes the outer replace group, which was started before the two
                    // inner ones.
                    composerImpl.end(false)
                }
                Unit
            }
            else -> {
                // This branch follows the same flags, skip test and remember steps as the sales
                // branch. It differs only in the item type, the group keys and the action kinds
                // passed to HistoryAction.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed else changed
                val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty
                if ((dirtyWithIndex and 0x93) == 146 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val item = items[index] as PurchaseHistoryItem
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-986766246)
                    composerImpl.startReplaceGroup(-1832944012)
                    val firstAction = onFirstAction
                    val firstChanged = composerImpl.changed(firstAction) or composerImpl.changedInstance(item)
                    var rememberedFirst = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.marker
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = HistoryAction(firstAction, item, 7)
                        composerImpl.updateRememberedValue(rememberedFirst)
                    }
                    val onFirst = rememberedFirst as Function0<*>
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-1832939731)
                    val secondAction = onSecondAction
                    val secondChanged = composerImpl.changed(secondAction) or composerImpl.changedInstance(item)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = HistoryAction(secondAction, item, 8)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    val onSecond = rememberedSecond as Function0<*>
                    composerImpl.end(false)
                    SessionUiUtils.PurchaseHistoryItemRow(item, ClickAdapter(16, onSecondAction), composerImpl as Y.m, 0)
                    composerImpl.end(false)
                }
                Unit
            }
        }
    }
}
