/*
 * Draws one line of clickable text whose color shows whether it is selected, driving the composer
 * by hand with change bits. SelectableText folds the caller's changed and defaults flags into
 * dirty and skips the body when every slot reads as unchanged. Otherwise it resolves the modifier
 * and style defaults, wraps the modifier for clicks with a label built from the text, picks a
 * color and draws through U3_2.b. At the end it stores a restart object that holds the resolved
 * values.
 */
package android.support.v4.media.session

import S.U3_2
import S.V3
import S.W3_2
import androidx.compose.ui.text.TextStyle as I_2
import k0.p_2

/**
 * SessionUiUtils.kt's SelectableText (that merged file stays out of the build, see README), moved with its body; the
 * short-named b.p that compiled callers call hands on to it.
 */
object SessionSelectableText {
    fun SelectableText(
        text: String,
        selected: Boolean,
        onClick: wa.a<*>,
        modifier: p_2,
        style: I_2,
        composer: Y.m,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(774162805)
        // Each parameter owns a three-bit slot of changed: text bits 1–3, selected 4–6, onClick
        // 7–9, modifier 10–12 and style 13–15. When the caller leaves a slot zero, a composer call
        // fills it with either the lower value (2, 16, 128 or 1024) or the value just above it.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var modifierValue = modifier
        if (modifierDefault != 0) {
            // Bit 3 of defaults marks the modifier as not passed. Its slot is then forced to 0xc00
            // without asking the composer.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // The style slot gets no composer call, so a zero slot is always set to 0x2000.
            dirty = dirty or 0x2000
        }
        val styleValue: I_2
        // 9362 is 0x2492, which means bit 0 clear and bits 1, 4, 7, 10 and 13 set. If every slot
        // got its low value (2+16+128+1024+8192), the mask matches. A single high value, such as 4
        // for text, drops bit 1 and makes the body run.
        if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
            composerImpl.R()
            styleValue = style
        } else {
            composerImpl.T()
            val textFlags: Int
            // Only with bit 1 of changed set and C() false are the passed style and modifier kept.
            // Every other pass applies the modifier and style defaults, the style default coming
            // from the theme's j.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.R()
                styleValue = style
                // Bits 13–15 (the style slot) are cleared, and only the text slot (textFlags and
                // 0xe) is passed on to U3_2.b.
                textFlags = dirty and 0xe000.inv()
            } else {
                modifierValue = if (modifierDefault != 0) k0.m.a else modifierValue
                styleValue = if ((defaults and 16) != 0) (composerImpl.l(W3_2.b) as V3).j else style
                textFlags = dirty and 0xe000.inv()
            }
            composerImpl.s()
            val clickableModifier = androidx.compose.foundation.a.e(
                modifierValue, false, lc.l_2.w(2131690156, arrayOf<Any?>(text), composerImpl), null, onClick, 5,
            )
            val textColor: Long
            if (selected) {
                // Each color branch opens its own key, and both branches close at the r(false)
                // after them.
                composerImpl.X(-1357935657)
                textColor = (composerImpl.l(S.e0_2.a) as S.c0_2).f()
            } else {
                composerImpl.X(-1357934510)
                textColor = app.theme.AppColors.unselectedText(composerImpl.l(S.e0_2.a) as S.c0_2, composerImpl)
            }
            composerImpl.r(false)
            U3_2.b(
                text, clickableModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                styleValue, composerImpl, textFlags and 0xe, 0, 65528,
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart gets the resolved modifier and style but the caller's original changed
            // and defaults.
            scope.d = T4.SelectableTextRestart(text, selected, onClick, modifierValue, styleValue, changed, defaults)
        }
    }
}
