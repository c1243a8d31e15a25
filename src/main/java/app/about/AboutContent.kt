/*
 * Renders one of three parts of the about screen, chosen by kind. Kind 0 shows the
 * terms-and-conditions text from a LoginState, with a URL click handler. Kind 1 lays out a title,
 * a subtitle, a version line, an optional HTML link block and a toggle button. Every other kind
 * shows two labeled buttons. Each branch casts state.value, so the value must be a LoginState for
 * kind 0 and a Boolean for kind 1, or the cast throws. Every click handler follows one pattern:
 * the value from N() is kept unless an input check or the sentinel Y.l_2.a calls for a new one,
 * which is then passed to h0.
 */
package app.about

import F.z_2
import N.Z_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S0.I_2
import S0.f_2
import Y.X_2
import Y.d_2
import Y.m
import Y.q_2
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.actions.LinkClickAction
import app.compose.components.CollectibleComposables
import app.compose.CompositionUpdates
import app.compose.screens.StyleHolder
import app.login.LoginState
import app.screens.RookieScreens
import app.theme.ColorCopies
import app.ixmerix.ui.ToggleSetter

/**
 * Composable content of the about screen; [kind] selects which part is emitted.
 */
class AboutContent(val state: X_2, val kind: Int) : Function2<m, Int, Unit> {

    /**
     * The same early-exit check opens every branch. Each branch then casts composer to q_2 and
     * calls its members directly, so the composer passed in must be a q_2.
     */
    override fun invoke(composer: m, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed since the last composition.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }
                val contextLocal = AndroidCompositionLocals_androidKt.b_2
                val composerImpl = composer as q_2
                val context = composerImpl.l(contextLocal) as Context
                // A null termsAndConditions becomes an empty string on the next line, so linkText
                // always gets a non-null text.
                val termsAndConditions = (state.value as LoginState).termsAndConditions
                val text = termsAndConditions ?: ""
                composerImpl.X(-829104647)
                val contextChanged = composerImpl.i(context)
                var onUrlClick = composerImpl.N()
                // A new UrlClickHandler is built and passed to h0 only when i(context) returns
                // true or N() returns the sentinel Y.l_2.a. Otherwise the handler object returned
                // by N() is used again, so the click target follows the current Context.
                if (contextChanged || onUrlClick == Y.l_2.a) {
                    // Kind 0 is passed here, but UrlClickHandler runs the same URL lookup for
                    // every kind.
                    onUrlClick = UrlClickHandler(context, 0)
                    composerImpl.h0(onUrlClick)
                }
                @Suppress("UNCHECKED_CAST")
                val urlClickHandler = onUrlClick as (Int, f_2) -> Unit
                composerImpl.r(false)
                // Only text and urlClickHandler vary between calls; every other argument is a
                // constant.
                RookieScreens.linkText(text, null, 0L, 0L, 0L, 0, true, urlClickHandler, composerImpl, 1572864, 62)
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }
                val arrangement = F.l_2.a
                // Both the spacing between children and the padding come from dimension resources
                // read through l6.i_2.B, so the gaps follow those resources rather than literal
                // values in code.
                val spacing = F.l_2.g(l6.i_2.B(composer, 2131100156))
                val modifierCompanion = k0.m.a
                val modifier = androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composer, 2131100140))
                val measurePolicy = z_2.a(spacing, k0.b.B, composer, 0)
                val composerImpl = composer as q_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k0.a.d(composer, modifier)
                val nodeFactory = J0.i_2.b
                // Emit the layout node that holds the column content.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                d_2.V(composer, measurePolicy, J0.i_2.f)
                d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i
                // The key hash goes through setCompositeKeyHash when O is true, or when N()
                // returns something other than the current compositeKeyHash; otherwise the write
                // is skipped.
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    CompositionUpdates.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                d_2.V(composer, materializedModifier, J0.i_2.c)
                val title = lc.l_2.x(composer, 2131690337)
                val typographyLocal = W3_2.b
                U3_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typographyLocal) as V3).f, composer, 0, 0, 65534,
                )
                U3_2.b(
                    lc.l_2.x(composer, 2131690336), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.l(typographyLocal) as V3).i, composer, 0, 0, 65534,
                )
                // Unlike the title and subtitle, this call passes a modifier built with 1.0f and
                // passes d1.i_2(3). Its trailing integers are also different: 48 and 65020 instead
                // of 0 and 65534.
                val versionText = lc.l_2.w(2131690311, arrayOf<Any>("1.1.3 (5437)"), composer)
                val bodyStyle = (composerImpl.l(typographyLocal) as V3).i
                U3_2.b(
                    versionText, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0L, 0L, null, null,
                    null, 0L, null, d1.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020,
                )
                composerImpl.X(-828023525)
                // The link block appears only when state.value is true. X(-828023525) before the
                // check and r(false) after the block still run whether the value is true or false.
                if (state.value as Boolean) {
                    val context = composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context
                    // The HTML string resource is parsed into a Spanned and wrapped as a
                    // SpannableString. RookieScreens.toAnnotatedString then turns it into
                    // annotated text, using two colors taken from the color-scheme local e0_2.a.
                    val spanned: Spanned = Html.fromHtml(lc.l_2.x(composer, 2131689557), 63)
                    val string = SpannableString.valueOf(spanned)
                    val colorSchemeLocal = e0_2.a
                    val linkText = RookieScreens.toAnnotatedString(
                        string,
                        (composerImpl.l(colorSchemeLocal) as c0_2).f(),
                        ColorCopies.linkColor(composerImpl.l(colorSchemeLocal) as c0_2, composer),
                    )
                    // linkStyle starts from the same V3.i body style used for the subtitle and
                    // passes c0_2.f() as its second argument. This is the same value handed to
                    // toAnnotatedString.
                    val linkStyle = I_2.a(
                        (composerImpl.l(typographyLocal) as V3).i,
                        (composerImpl.l(colorSchemeLocal) as c0_2).f(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777214,
                    )
                    composerImpl.X(-828003097)
                    // `or` does not short-circuit, so g(linkText) and i(context) both run on every
                    // pass. A new LinkClickAction is built when either returns true or N() returns
                    // the sentinel.
                    val inputsChanged = composerImpl.g(linkText) or composerImpl.i(context)
                    var onLinkClick = composerImpl.N()
                    if (inputsChanged || onLinkClick == Y.l_2.a) {
                        onLinkClick = LinkClickAction(linkText, 1, context)
                        composerImpl.h0(onLinkClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val linkClickHandler = onLinkClick as (Int) -> Unit
                    composerImpl.r(false)
                    Z_2.c(linkText, null, linkStyle, false, 0, 0, null, linkClickHandler, composer, 0, 122)
                }
                composerImpl.r(false)
                // state.value is read again here. True selects resource 2131689666 for the button
                // label and false selects 2131689874, matching the condition that showed or hid
                // the link block.
                val buttonText = lc.l_2.x(composer, if (state.value as Boolean) 2131689666 else 2131689874)
                composerImpl.X(-827971582)
                val stateChanged = composerImpl.g(state)
                var onToggle = composerImpl.N()
                if (stateChanged || onToggle == Y.l_2.a) {
                    // ToggleSetter gets the state holder itself with kind 0, not its current
                    // value. It is rebuilt only when g(state) returns true or N() returns the
                    // sentinel.
                    onToggle = ToggleSetter(state, 0)
                    composerImpl.h0(onToggle)
                }
                @Suppress("UNCHECKED_CAST")
                val toggleHandler = onToggle as () -> Unit
                composerImpl.r(false)
                android.support.v4.media.session.b.p(buttonText, false, toggleHandler, null, null, composer, 48, 24)
                // The earlier r(false) calls each follow an X(...) call. This one passes true and
                // comes after every child of the column has been emitted.
                composerImpl.r(true)
            }
            else -> {
                // Any kind other than 0 and 1, including negative values, lands here and renders
                // two LabeledButtons with empty labels.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }
                val primaryContent = StyleHolder.primaryStyle
                val composerImpl = composer as q_2
                composerImpl.X(-164405074)
                val stateChanged = composerImpl.g(state)
                var onPrimaryClick = composerImpl.N()
                if (stateChanged || onPrimaryClick == Y.l_2.a) {
                    // The primary and secondary handlers use ToggleSetter kinds 13 and 14. Each is
                    // looked up through its own X(...), N(), r(false) sequence, and g(state) is
                    // called again for the second one.
                    onPrimaryClick = ToggleSetter(state, 13)
                    composerImpl.h0(onPrimaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val primaryHandler = onPrimaryClick as () -> Unit
                composerImpl.r(false)
                // Both buttons pass an empty label, true and 438; only the style holder and the
                // handler differ between them.
                CollectibleComposables.LabeledButton("", primaryContent, true, primaryHandler, composerImpl, 438)
                val secondaryContent = StyleHolder.secondaryStyle
                composerImpl.X(-164382452)
                val stateChangedAgain = composerImpl.g(state)
                var onSecondaryClick = composerImpl.N()
                if (stateChangedAgain || onSecondaryClick == Y.l_2.a) {
                    onSecondaryClick = ToggleSetter(state, 14)
                    composerImpl.h0(onSecondaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val secondaryHandler = onSecondaryClick as () -> Unit
                composerImpl.r(false)
                CollectibleComposables.LabeledButton("", secondaryContent, true, secondaryHandler, composerImpl, 438)
            }
        }
    }
}
