package app.offers.ui

import androidx.fragment.app.z0_2
import arrangement.Spacers
import callbacks.OffsetClickAdapter
import clicktext.ClickableTexts
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import composecalls.ComposeCalls
import creditcallbacks.CreditRestarter
import dimens.Dimens
import text.FontWeights as Weights
import java.util.Locale
import material.ColorLocals
import material.IconViews
import material.Palette
import material.TextViews
import material.TypeScale
import material.TypographyLocals
import money.Money
import resources.Res
import runtime.RuntimeKit
import runtime.Slots
import androidx.compose.runtime.Composer as UiComposer
import composition.ComposerImpl as UiComposerImpl
import runtime.block
import text.RichText
import text.RichTextBuilder
import text.TextStyleSpec
import theme.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import uinode.NodeSetters

/**
 * The members of AppUtils.kt that the app calls, moved here with their bodies; the rest of that merged file stays out of
 * the build (README, "Files left out").
 */
abstract class AppUtils {

    companion object {
        @JvmStatic
        fun AvailableCreditRow(
            modifier: Modifier,
            credit: AvailableCredit?,
            onAddCredit: () -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-112104668)
            // Bit 1 of defaults means the caller omitted modifier. It is then marked unchanged and
            // replaced by EmptyModifier below.
            val defaultModifier = defaults and 1
            var dirty: Int
            var mod: Modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
                mod = modifier
            } else if ((changed and 6) == 0) {
                mod = modifier
                dirty = (if (c.changed(modifier)) 4 else 2) or changed
            } else {
                mod = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changed(credit)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (c.changedInstance(onAddCredit)) 256 else 128) else dirty
            // 0x93 masks bit 0 and the low bit pair of each of the three slots. 146 = 2 + 16 + 128
            // means all three parameters are unchanged.
            if ((dirty2 and 0x93) == 146 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.INSTANCE
                if (defaultModifier != 0) {
                    mod = empty
                }
                // A null credit renders nothing, but the restart block is still registered.
                if (credit != null) {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(mod, 1.0f)
                    val rowPolicy = z0_2.k(2131100142, c, Alignments.centerVertically, c, 48)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(c, rowModifier)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, rowPolicy, NodeSetters.setMeasurePolicy)
                    RuntimeKit.set(c, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        ComposeCalls.applyKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    RuntimeKit.set(c, materialized, NodeSetters.setModifier)
                    c.startReplaceGroup(-800812441)
                    val hasSufficientCredit = credit.hasSufficientCredit
                    // Only an explicit false shows the warning. A null value counts as sufficient
                    // here and when choosing the amount color below.
                    if (hasSufficientCredit == false) {
                        val iconModifier = androidx.compose.foundation.layout.c_2.l(empty, 14f)
                        IconViews.ofVector(
                            Res.warningIcon(), Res.string(c, 2131690268), iconModifier,
                            (c.consume(ColorLocals.LocalPalette) as Palette).error(), c, 384, 0
                        )
                    }
                    c.end(false)
                    c.startReplaceGroup(-800800062)
                    val builder = RichTextBuilder()
                    val label = Res.string(c, 2131689553)
                    builder.appendRich(RichText(6, label, null))
                    builder.append(": ")
                    val availableCredit = credit.availableCredit
                    // The amount is prefixed with "$" and formatted as USD with two fraction
                    // digits.
                    val amount = "\$" + Money.format("USD", Money.fractionDigits(2, 2), availableCredit)
                    builder.appendRich(RichText(6, amount, null))
                    val text = builder.build()
                    c.end(false)
                    val typeScaleLocal = TypographyLocals.LocalTypeScale
                    val amountStyle = TextStyleSpec.copyOf(
                        (c.consume(typeScaleLocal) as TypeScale).titleStyle, 0L, 0L, Weights.AMOUNT, null, 0L,
                        null, 0, 0L, null, null, 0, 16777211
                    )
                    val amountColor: Long
                    if (credit.hasSufficientCredit == false) {
                        c.startReplaceGroup(945661164)
                        amountColor = (c.consume(ColorLocals.LocalPalette) as Palette).error()
                        c.end(false)
                    } else {
                        c.startReplaceGroup(945732712)
                        amountColor = AppColors.successColor(c.consume(ColorLocals.LocalPalette) as Palette, c)
                        c.end(false)
                    }
                    TextViews.StyledText(
                        text, null, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, amountStyle, c, 0, 0, 131066
                    )
                    Spacers.Spacer(c, androidx.compose.foundation.layout.c_2.p(empty, Dimens.dimen(c, 2131100140)))
                    // Locale.ROOT keeps upper-casing independent of the device locale.
                    val addLabel = Res.string(c, 2131689519).uppercase(Locale.ROOT)
                    val addText = RichText(6, addLabel, null)
                    val baseStyle = (c.consume(typeScaleLocal) as TypeScale).titleStyle
                    val linkWeight = Weights.LINK
                    val linkStyle = TextStyleSpec.copyOf(
                        baseStyle, (c.consume(ColorLocals.LocalPalette) as Palette).primary(), 0L, linkWeight,
                        null, 0L, null, 0, 0L, null, null, 0, 16777210
                    )
                    c.startReplaceGroup(-800760087)
                    // The click adapter is rebuilt only when onAddCredit is reported changed,
                    // which is 256 in its slot.
                    val onAddChanged = (dirty2 and 0x380) == 256
                    var onClick = c.rememberedValue()
                    if (onAddChanged || onClick === Slots.EMPTY) {
                        onClick = OffsetClickAdapter(onAddCredit, 2)
                        c.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as (Any?) -> Unit
                    c.end(false)
                    ClickableTexts.clickableText(addText, null, linkStyle, false, 0, 0, null, onClickAction, c, 0, 122)
                    // end(true) closes the row node opened by startReusableNode.
                    c.end(true)
                }
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives mod after default substitution, not the modifier
                // passed in.
                restartScope.block = CreditRestarter(mod, credit, onAddCredit, changed, defaults, 2)
            }
        }
    }
}
