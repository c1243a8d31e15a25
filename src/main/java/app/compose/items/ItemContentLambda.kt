/*
 * Holds many small composable bodies and helpers behind one three-argument function. The kind
 * given at construction picks one of them, and data supplies its input, cast to the type that kind
 * expects. Most kinds take a scope, a composer and changed flags, skip when the flags show nothing
 * changed and the composer is skipping, and otherwise emit text, icons, headers, cards or a table
 * using theme values consumed from the composer. Kind 7 instead returns a clickable Modifier, and
 * kind 11 only runs two callbacks. Every kind that opens composer groups closes them in matching
 * order.
 */
package app.compose.items

import android.net.Uri
import androidx.compose.foundation.a as ClickableKt
import androidx.compose.foundation.layout.a as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import animation.AnimatedVisibilityScope
import app.inventory.state.InventoryState
import app.navigation.routes.SearchUiState
import app.purchasehistory.PurchaseHistoryState
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.core.model.ActionItem
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSalesModel
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import app.compose.items.ItemComposable
import composition.CompositeKeyHash
import app.follow.FollowImage as FollowScreens
import font.FontWeights
import format.CurrencyFormat
import graphics.ColorUtils
import images.ImageEntry
import interaction.MutableInteractionSource
import itemlist.ItemListState
import layout.Arrangements
import layout.BoxScope
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.RowScope
import material.ColorLocal
import material.ColorScheme
import material.IconComponent
import material.MaterialText
import material.ShapeLocals
import material.Shapes
import material.Typography
import material.TypographyLocals
import menu.IconComposables
import node.UiNodeSetters
import app.productdetail.ui2.ProductDetailComposables
import resources.StringResources
import results.ResultCountHeader
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.State
import runtime.Updater
import sources.InteractionSourceFactory
import spacing.SpacingTokensCompose
import style.TextAlign
import app.checkout.ui.ComposeSupport
import text.TextStyle
import app.theme.ColorCopies
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import ui.Modifiers
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * kind and data are fixed at construction, so a data value of the wrong type for its kind fails
 * with ClassCastException the first time invoke runs.
 */
class ItemContentLambda(val kind: Int, val data: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope bits (mask 6) empty, 4 is added if the scope
                // changed and 2 if it did not; otherwise the caller's bits are kept.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                // Skipping requires the masked flags to be exactly 18. For example, changed = 16
                // with an unchanged scope gives 16|2 = 18 and can skip, while a changed scope
                // gives 20, and 20 & 0x13 = 16, so the card recomposes.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ItemComposable.PurchaseHistoryItemCard(
                        if ((data as ItemListState).items.isEmpty()) scope.fillParentMaxSize()
                        else SizeKt.fillMaxWidth(Modifiers.empty, 1.0f),
                        composer, 0, 0
                    )
                }
                Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kinds that do not read their scope check only mask 0x11. A value of 16 (bit 1
                // clear) lets a skipping composer skip, while any other result, such as 17,
                // composes again.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val issueTitle = (data as IssueOption).issueTitle
                    val localTypography = TypographyLocals.localTypography
                    val composerImpl = composer as ComposerImpl
                    // The style and the text color come from the typography and color scheme
                    // locals in effect at this point, so the title follows the surrounding theme.
                    val style = (composerImpl.consume(localTypography) as Typography).bodyText
                    MaterialText.text(issueTitle, null, (composerImpl.consume(ColorLocal.localColorScheme) as ColorScheme).contentColor(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
                Unit
            }
            2 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = data as InventoryState
                    // The header receives the total record count and the size of the loaded
                    // inventory list, so the two numbers can differ while more pages are
                    // outstanding.
                    ResultCountHeader.resultCount(null, state.totalRecords, state.inventoryItems.size, false, composer, 3072, 1)
                }
                Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val actionItem = data as ActionItem
                    // The icon, label and modifier all come from the ActionItem, and this kind
                    // adds no styling of its own.
                    IconComposables.ActionItemRow(actionItem.iconResource, actionItem.label, actionItem.modifier, composer, 0)
                }
                Unit
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val padding = PaddingKt.padding(Modifiers.empty, SpacingTokensCompose.dimension(composer, 2131100140), 0.0f, 2)
                    // The state's value picks the message: 0 selects one string and any other
                    // number selects the other. This value is read on every composition that is
                    // not skipped.
                    val message = StringResources.text(composer,
                        if (((data as State<*>).value as Number).toInt() == 0) 2131689768 else 2131689767)
                    val localTypography = TypographyLocals.localTypography
                    val composerImpl = composer as ComposerImpl
                    // The message gets horizontal padding from the dimension lookup and a body
                    // style recolored with the scheme's content color and given the message
                    // weight.
                    MaterialText.text(message, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWith((composerImpl.consume(localTypography) as Typography).bodyText, (composerImpl.consume(ColorLocal.localColorScheme) as ColorScheme).contentColor(), 0L, FontWeights.messageWeight, null, 0L, null, 0,
                            0L, null, null, 0, 16777210), composer, 0, 0, 65532)
                }
                Unit
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier: Modifier
                    // An empty result list gives the card the parent's full size with horizontal
                    // padding, while a non-empty list fills the width with padding on all sides.
                    // Each branch has its own replace group, so switching between them replaces
                    // the group content instead of mismatching slots.
                    if ((data as SearchState).searchResults.isEmpty()) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-1920723347)
                        modifier = PaddingKt.padding(scope.fillParentMaxSize(),
                            SpacingTokensCompose.dimension(composerImpl, 2131100140), 0.0f, 2)
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-1920421345)
                        modifier = PaddingKt.paddingAll(SizeKt.fillMaxWidth(Modifiers.empty, 1.0f),
                            SpacingTokensCompose.dimension(composerImpl, 2131100155))
                        composerImpl.end(false)
                    }
                    ItemComposable.PurchaseHistoryItemCard(modifier, composer, 0, 0)
                }
                Unit
            }
            6 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val destination = data as SearchUiState
                    val icon = destination.icon
                    // Nothing is drawn when the destination has no icon; its name is used as the
                    // icon's description.
                    if (icon != null) {
                        IconComponent.icon(icon, destination.name, null, 0L, composer, 0, 12)
                    }
                }
                Unit
            }
            7 -> {
                // Unlike the other kinds, this one returns a Modifier rather than Unit and does
                // not check the changed flags.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1891116675)
                composerImpl.startReplaceGroup(-1016222060)
                val storedSource = composerImpl.rememberedValue()
                val empty = ComposerEmpty.marker
                // A stored interaction source is reused, and a new one is created only while the
                // slot still holds the empty marker.
                val interactionSource = (if (storedSource == empty) InteractionSourceFactory.create(composerImpl) else storedSource) as MutableInteractionSource
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-1016220602)
                val onClick = data as Function0<*>
                val onClickChanged = composerImpl.changed(onClick)
                var rememberedAction = composerImpl.rememberedValue()
                // The click wrapper is rebuilt only when onClick changed or nothing is stored yet,
                // so recompositions hand the same wrapper instance to the clickable.
                if (onClickChanged || rememberedAction == empty) {
                    rememberedAction = ClickableLambda(onClick, 26)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val clickAction = rememberedAction as Function0<Unit>
                composerImpl.end(false)
                val clickable = ClickableKt.clickable(modifier, interactionSource, null, false, null, clickAction, 28)
                composerImpl.end(false)
                clickable
            }
            8 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val localTypography = TypographyLocals.localTypography
                    // The label keeps the body style but uses the label weight; color and size
                    // stay as the style defines them.
                    val style = TextStyle.copyWith(((composer as ComposerImpl).consume(localTypography) as Typography).bodyText, 0L, 0L, FontWeights.labelWeight, null, 0L, null, 0, 0L, null, null,
                        0, 16777211)
                    val textAlign = TextAlign(3)
                    MaterialText.text(data as String, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65022)
                }
                Unit
            }
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillWidth = SizeKt.fillMaxWidth(Modifiers.empty, 1.0f)
                    val alignment = Alignments.center
                    val aligned = ColumnScopeInstance.instance.align(fillWidth, alignment)
                    // The date is formatted with the locale's short date style and inserted as the
                    // only argument of the formatted string.
                    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                    val dateArgs = arrayOf<Any?>((data as ZonedDateTime).format(formatter))
                    val dateText = StringResources.formatted(2131689785, dateArgs, composer)
                    val localTypography = TypographyLocals.localTypography
                    val composerImpl = composer as ComposerImpl
                    // The caption style takes the scheme's content color and the caption weight on
                    // top of the body style.
                    val style = TextStyle.copyWith((composerImpl.consume(localTypography) as Typography).bodyText, (composerImpl.consume(ColorLocal.localColorScheme) as ColorScheme).contentColor(), 0L, FontWeights.captionWeight, null, 0L, null, 0,
                        0L, null, null, 0, 16777210)
                    MaterialText.text(dateText, aligned, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65020)
                }
                Unit
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The button text is the offer action's cancel label; the style is passed as
                    // null.
                    MaterialText.text(StringResources.text(composer, (data as OfferActions).cancelLabelResource), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            11 -> {
                // This kind is not composable. It forwards index and checked to data first and
                // only then calls the third argument, so the data callback always runs before it.
                val index = (p1 as Number).toInt()
                val checked = p2 as Boolean
                val callback = p3 as Function0<*>
                (data as Function2<Any?, Any?, Any?>).invoke(index, checked)
                callback.invoke()
                Unit
            }
            12 -> {
                // There is no skip check here: every call parses imageUrl into a Uri and shows the
                // image with the entry's label.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val entry = data as ImageEntry
                val uri = Uri.parse(entry.imageUrl)
                FollowScreens.showImage(uri, entry.label, composer, 0)
                Unit
            }
            13 -> {
                p1 as LazyItemScope?
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The table is a full-width column clipped to the theme's section shape.
                    val fillWidth = SizeKt.fillMaxWidth(Modifiers.empty, 1.0f)
                    val localShapes = ShapeLocals.localShapes
                    val composerImpl = composer as ComposerImpl
                    val shaped = ComposeSupport.clipWithShape(fillWidth, (composerImpl.consume(localShapes) as Shapes).section)
                    // The children are measured top to bottom with start alignment.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, shaped)
                    val nodeFactory = UiNodeSetters.factory
                    // Emits the column layout node that holds the recent sales table.
                    composerImpl.startReusableNode()
                    // The first composition creates the node, while later recompositions reuse the
                    // existing one.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is applied only on insert or when the remembered value differs
                    // from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeyHash.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, UiNodeSetters.setModifier)
                    val priceHeader = StringResources.text(composer, 2131690136)
                    val transactionHeader = StringResources.text(composer, 2131690293)
                    val gradeHeader = StringResources.text(composer, 2131689825)
                    val localColorScheme = ColorLocal.localColorScheme
                    val schemeComposer = composer as ComposerImpl
                    // The header row passes three header strings and no date, using the header
                    // background, header color and label weight.
                    ProductDetailComposables.recentSaleRow(priceHeader, transactionHeader, gradeHeader, null,
                        ColorCopies.headerBackground(schemeComposer.consume(localColorScheme) as ColorScheme, composer),
                        ColorUtils.headerColor, FontWeights.labelWeight, composer, 1769472, 8)
                    composerImpl.startReplaceGroup(-846561308)
                    (data as ProductRecentSaleResult).items.forEachIndexed { index, sale ->
                        val model = sale as ProductRecentSalesModel
                        val salesPrice = model.salesPrice
                        // Each price is prefixed with a dollar sign and formatted as USD with a
                        // number format built from (2, 2).
                        val priceText = "\$" + CurrencyFormat.formatAmount("USD", CurrencyFormat.numberFormat(2, 2), salesPrice)
                        val transaction = model.transaction
                        val gradeConditionNotes = model.gradeConditionNotes
                        val salesDate = model.salesDate
                        // Alternating row backgrounds.
                        val rowBackground: Long
                        // For example, rows 0 and 2 get the even background and row 1 the odd one;
                        // each parity has its own replace group.
                        if (index % 2 == 0) {
                            composerImpl.startReplaceGroup(-1945331956)
                            rowBackground = ColorCopies.evenRowBackground(schemeComposer.consume(ColorLocal.localColorScheme) as ColorScheme, composer)
                        } else {
                            composerImpl.startReplaceGroup(-1945330616)
                            rowBackground = ColorCopies.oddRowBackground(schemeComposer.consume(ColorLocal.localColorScheme) as ColorScheme, composer)
                        }
                        composerImpl.end(false)
                        ProductDetailComposables.recentSaleRow(priceText, transaction, gradeConditionNotes, salesDate, rowBackground, 0L, null, composer, 0, 96)
                    }
                    // This end closes the loop's replace group, and the following end(true) closes
                    // the node opened by startReusableNode.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
                Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ItemComposable.PurchaseHistoryItemCard(
                        if ((data as PurchaseHistoryState).purchaseListItems.isEmpty()) scope.fillParentMaxSize()
                        else SizeKt.fillMaxWidth(Modifiers.empty, 1.0f),
                        composer, 0, 0
                    )
                }
                Unit
            }
        }
    }
}
