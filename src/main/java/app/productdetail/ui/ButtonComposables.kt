package app.productdetail.ui

import app.auction.ProductFormState
import composition.Composer
import composition.ComposerCompanion
import composition.ComposerImpl
import composition.NodeUpdater
import design.ColorLocal
import design.ColorPalette
import design.MaterialText
import design.TypeScale
import design.TypographyLocals
import text.ButtonFontWeights as TextOverflowMode
import helpers.LayoutHelpers
import layout.Arrangements
import layout.RowLayout
import app.actions.ResultMapper
import modifiers.AlignmentCompanion
import modifiers.ModifierCompanion
import modifiers.ModifierMaterializer
import nodes.NodeSetters
import resources.DimenResources
import strings.StringResources
import styles.FilterState
import app.checkout.ui.ComposeSupport

// Button, text field and bottom drawer content lambdas, selected by index.
class ButtonComposables(
    private val index: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * arg2 must be a Composer and arg3 a Number holding the changed bitmask. Only index 4 reads
     * arg1, as the inner text field.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        val composer = arg2 as Composer
        val bitmask = (arg3 as Number).toInt()
        // Each index matches one companion instance below; any index other than 0 to 8 falls
        // through to the error drawer message.
        when (this.index) {
            // Emission is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer
            // reports skipping; otherwise the text is emitted again.
            0 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        MaterialText.text(
                            StringResources.string(composer, 2131689749), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
            1 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        MaterialText.text(
                            StringResources.string(composer, 2131689721), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
            2 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        MaterialText.text(
                            StringResources.string(composer, 2131689749), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
            3 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        MaterialText.text(
                            StringResources.string(composer, 2131689666), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
            4 -> {
                        @Suppress("UNCHECKED_CAST")
                        val innerTextField = arg1 as (Composer, Int) -> Unit
                        // When neither bit of mask 6 is set, flags record whether innerTextField
                        // is a new instance: 4 if changed, 2 if not. For example, bitmask 0 with
                        // the same lambda gives 2.
                        val flags = if ((bitmask and 6) == 0) {
                            bitmask or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                        } else {
                            bitmask
                        }
                        // Mask 0x13 equal to 18 means bits 0x10 and 0x02 set and 0x01 clear; any
                        // other combination re-emits the row.
                        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                            (composer as ComposerImpl).skipToGroupEnd()
                        } else {
                            // Row holding a "$" prefix followed by the inner text field
                            val base = ModifierCompanion
                            val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                            val verticalAlignment = AlignmentCompanion.centerVertically
                            val measurePolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                            val composerImpl = composer as ComposerImpl
                            val keyHash = composerImpl.compoundKeyHash
                            val localMap = composerImpl.currentCompositionLocalMap()
                            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                            val factory = NodeSetters.nodeFactory
                            // A new node is created only while inserting; on recomposition the
                            // existing node is reused. This start must stay paired with end(true)
                            // below.
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory)
                            } else {
                                composerImpl.useNode()
                            }
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                            NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                            val setKeyHash = NodeSetters.setKeyHash
                            // The key hash is written only on insert or when the remembered value
                            // differs from it, not on every recomposition.
                            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                                LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                            val prefixModifier = androidx.compose.foundation.layout.a.m(
                                base, 0.0f, 0.0f, DimenResources.dimension(composer, 2131100156), 0.0f, 11
                            )
                            val typographyLocal = TypographyLocals.localTypography
                            val prefixStyle = FilterState.copyWith(
                                (composerImpl.consume(typographyLocal) as TypeScale).fieldStyle, 0L, 0L,
                                TextOverflowMode.prefixWeight, null, 0L, null, 0, 0L, null, null, 0, 16777211
                            )
                            // The dollar sign is escaped so Kotlin does not treat it as a string
                            // template.
                            MaterialText.text(
                                "\$", prefixModifier,
                                (composerImpl.consume(ColorLocal.localColors) as ColorPalette).prefixColor(),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, prefixStyle,
                                composer, 6, 0, 65528
                            )
                            // Only bits 0x2, 0x4 and 0x8 of flags (mask 0xe) are passed on. Bits
                            // 0x01 and 0x10, used for this lambda's own skip check, are dropped.
                            innerTextField(composer, flags and 0xe)
                            // This closes the node opened by startReusableNode; removing it leaves
                            // the composer's groups unbalanced.
                            composerImpl.end(true)
                        }
                    }
            5 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val modifier = androidx.compose.foundation.layout.a.l(
                            ModifierCompanion, DimenResources.dimension(composer, 2131100141), 0.0f, 2
                        )
                        // uppercase() applies locale-independent rules, so the label is the same
                        // whatever the device locale.
                        val textLabel = StringResources.string(composer, 2131690179).uppercase()
                        val typographyLocal = TypographyLocals.localTypography
                        MaterialText.text(
                            textLabel, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            FilterState.copyWith(
                                ((composer as ComposerImpl).consume(typographyLocal) as TypeScale).labelStyle, 0L, 0L,
                                TextOverflowMode.emphasisWeight, null, 0L, null, 0, 0L, null, null, 0, 16777211
                            ),
                            composer, 0, 0, 65532
                        )
                    }
            6 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        MaterialText.text(
                            StringResources.string(composer, 2131689719),
                            androidx.compose.foundation.layout.a.l(ModifierCompanion, 10f, 0.0f, 2),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 48, 0, 131068
                        )
                    }
            7 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val label = StringResources.string(composer, 2131690127)
                        val colorsLocal = ColorLocal.localColors
                        val composerImpl = composer as ComposerImpl
                        MaterialText.text(
                            label, null, (composerImpl.consume(colorsLocal) as ColorPalette).outlinedContentColor(),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(TypographyLocals.localTypography) as TypeScale).labelStyle,
                            composer, 0, 0, 65530
                        )
                    }
            8 -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val formState = ProductFormState(null, null, null, null, null, null, null, 4095)
                        val composerImpl = composer as ComposerImpl
                        // The remembered lookup sits in its own replace group with a fixed key, so
                        // its slot position stays the same across recompositions.
                        composerImpl.startReplaceGroup(619687497)
                        var remembered = composerImpl.rememberedValue()
                        // ResultMapper(9) is built once, on first composition, and the same
                        // instance is reused while the slot stays remembered.
                        if (remembered == ComposerCompanion.empty) {
                            remembered = ResultMapper(9)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onContent = remembered as (Any?) -> Any?
                        composerImpl.end(false)
                        ComposeSupport.productForm(
                            formState, 0, 0, "", null, null, null, onContent, composerImpl, 12586416, 112
                        )
                    }
            else -> if ((bitmask and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        // "Service Name" is passed as a literal format argument and is not looked
                        // up as a resource.
                        DimenResources.messageText(
                            StringResources.formatted(2131689550, arrayOf<Any>("Service Name"), composer),
                            null, composer, 0, 2
                        )
                    }
        }
    }

    /**
     * Shared instances with no per-call state; the index alone picks the branch taken in invoke.
     */
    companion object {
        @JvmField val secondaryButtonContent = ButtonComposables(0)
        @JvmField val primaryButtonContent = ButtonComposables(1)
        @JvmField val retryButtonContent = ButtonComposables(2)
        @JvmField val confirmButtonContent = ButtonComposables(3)
        @JvmField val textFieldContent = ButtonComposables(4)
        @JvmField val submitButtonContent = ButtonComposables(5)
        @JvmField val saveButtonContent = ButtonComposables(6)
        @JvmField val outlinedButtonContent = ButtonComposables(7)
        @JvmField val drawerContent = ButtonComposables(8)
        @JvmField val errorDrawerContent = ButtonComposables(9)
    }
}
