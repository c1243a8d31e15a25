/*
 * Builds one of six pieces of Compose content chosen by index, casting first and second to
 * whatever that case needs; any index outside 0 to 4 takes the last branch. Every branch starts
 * with the same test on changed and E(), and calls R() instead of building anything when it holds.
 * Click actions sit in an X() … r(false) pair. The value from N() is reused unless it equals
 * Y.l_2.a or a g() check on the captured inputs reports a change; in that case a new action is
 * handed to h0. The last branch opens its own node with b0() and closes it with r(true) after a
 * text and a notification toggle.
 */
package app.ui.actions

import F.a0_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S.k1_2
import S0.I_2
import Y.X_2
import Y.m
import Y.q_2
import app.compose.items.LabelClickAction
import app.ui.callbacks.CallbackAction
import app.ui.common.StateAction
import app.ui.events.ResultClickAction
import app.ui.following.FollowComposables
import app.theme.ColorCopies
import app.ui.support.ComposeUtils
import app.ui.support.DimenResources
import app.ui.support.IconTextButton
import app.ui.support.SearchComposables
import app.ui.support.StringResources
import app.ui.support.withClick
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/** Composable content whose variant is selected by [index]; [first] and [second] carry its inputs. */
class ContentComposable(val first: Any?, val index: Int, val second: Any?) : (m, Int) -> Unit {
    override fun invoke(composer: m, changed: Int) {
        when (index) {
            0 -> {
                // The low two bits of changed must equal 2; for example, changed = 6 gives 6 and 3
                // = 2. Only then is E() asked, and a true result runs R() in place of the content.
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val modifierCompanion = k0.m.a
                    val composerImpl = composer as q_2
                    // Each X() in this file is followed by a matching r(false) once the action has
                    // been obtained, before any content call.
                    composerImpl.X(-1263779790)
                    var remembered = composerImpl.N()
                    // There is no g() check here, so the StateAction over second is built only
                    // when N() returns Y.l_2.a; otherwise the earlier one is reused.
                    if (remembered === Y.l_2.a) {
                        remembered = StateAction(second as X_2, 2)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.r(false)
                    val modifier = androidx.compose.foundation.a.e(modifierCompanion, false, null, null, onClick, 7)
                    val tint = (composerImpl.l(e0_2.a) as c0_2).g()
                    // first must hold an x0.e_2 or the cast throws; the tint is the g() color of
                    // the scheme read through e0_2.a.
                    k1_2.b(first as x0.e_2, "", modifier, tint, composerImpl, 48, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val typographyLocal = W3_2.b
                    val composerImpl = composer as q_2
                    val baseStyle = (composerImpl.l(typographyLocal) as V3).e
                    val textColor: Long
                    // Empty text is drawn in the placeholder color.
                    if ((second as String).length == 0) {
                        // Each color choice opens an X() group with its own key, and the shared
                        // r(false) below closes whichever one ran.
                        composerImpl.X(-972314430)
                        textColor = ColorCopies.placeholderColor(composerImpl.l(e0_2.a) as c0_2, composerImpl)
                    } else {
                        composerImpl.X(-972313433)
                        textColor = (composerImpl.l(e0_2.a) as c0_2).f()
                    }
                    composerImpl.r(false)
                    // textColor and X0.k_2.p are applied onto the e style taken from the
                    // typography local.
                    val style = I_2.a(baseStyle, textColor, 0L, X0.k_2.p, null, 0L, null, 0, 0L, null, null, 0, 16777210)
                    // The shown text is first, while second only picks the color: a second of
                    // length 0 gives the placeholder color even when first is not empty.
                    U3_2.b(
                        first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65534
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val fillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = e0_2.a
                    val composerImpl = composer as q_2
                    val modifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.a.a(
                            fillElement,
                            ColorCopies.backgroundColor(composerImpl.l(colorSchemeLocal) as c0_2, composer),
                            r0.H_2.a
                        ),
                        DimenResources.getDimension(composer, 2131100155)
                    )
                    composerImpl.X(-715531455)
                    val firstCallback = first as (Any?) -> Any?
                    val firstChanged = composerImpl.g(firstCallback)
                    val secondCallback = second as (Any?) -> Any?
                    val anyChanged = firstChanged or composerImpl.g(secondCallback)
                    var remembered = composerImpl.N()
                    if (anyChanged || remembered === Y.l_2.a) {
                        remembered = CallbackAction(firstCallback, 18, secondCallback)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.r(false)
                    val clickableModifier = withClick(modifier, onClick)
                    val label = StringResources.getString(composerImpl, 2131689882)
                    val style = I_2.a(
                        (composerImpl.l(W3_2.b) as V3).i, 0L, 0L, X0.k_2.r, null, 0L, null, 0, 0L, null, null, 0,
                        16777211
                    )
                    // The label uses the b() color of the scheme and the i style, with X0.k_2.r
                    // applied to it.
                    U3_2.b(
                        label, clickableModifier, (composerImpl.l(colorSchemeLocal) as c0_2).b(), 0L, null, null,
                        null, 0L, null, d1.i_2(3), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65016
                    )
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    // Declared nullable, but here it always holds this constant.
                    val iconRes: Int? = 2131165432
                    val composerImpl = composer as q_2
                    composerImpl.X(-715603877)
                    val callback = first as (Any?) -> Any?
                    val callbackChanged = composerImpl.g(callback)
                    val label = second as String
                    // This is the same non-short-circuit check as in case 2: a new label or a new
                    // callback rebuilds the LabelClickAction.
                    val anyChanged = callbackChanged or composerImpl.g(label)
                    var remembered = composerImpl.N()
                    if (anyChanged || remembered === Y.l_2.a) {
                        remembered = LabelClickAction(3, label, callback)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.r(false)
                    // The label text from second reaches the button only through onClick; the
                    // button itself gets fixed constants.
                    IconTextButton(iconRes, 2131690268, null, 0, false, null, onClick, composerImpl, 54, 60)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.X(-1473935626)
                    val callback = second as (Any?) -> Any?
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.N()
                    // Only the callback from second is checked. first is not captured in the
                    // action, so a different result on its own does not rebuild it.
                    if (callbackChanged || remembered === Y.l_2.a) {
                        remembered = ResultClickAction(17, callback)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.r(false)
                    // first must be an InventorySearchResult, otherwise the cast throws.
                    SearchComposables.resultItem(first as InventorySearchResult, onClick, composerImpl, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val modifierCompanion = k0.m.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val colorSchemeLocal = e0_2.a
                    val composerImpl = composer as q_2
                    val rowModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.a.a(
                            fillWidth,
                            (composerImpl.l(colorSchemeLocal) as c0_2).j(),
                            r0.H_2.a
                        ),
                        DimenResources.getDimension(composer, 2131100141)
                    )
                    val measurePolicy = a0_2.a(F.l_2.f, k0.b.z, composer, 54)
                    // P and n() are read before b0() opens the node, and both are written into it
                    // below through Y.d_2.V.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = k0.a.d(composer, rowModifier)
                    val nodeFactory = J0.i_2.b
                    composerImpl.b0()
                    // Create the layout node when inserting, otherwise reuse the existing one.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    // The measure policy, the local map and the modifier each go through Y.d_2.V
                    // with a different J0.i_2 value, after the node has been created or reused.
                    Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                    Y.d_2.V(composer, localMap, J0.i_2.e)
                    val setKeyHash = J0.i_2.i
                    // The key hash is written on insert, or when N() differs from it. For example,
                    // reusing a node whose stored hash already matches skips the write.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        ComposeUtils.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    Y.d_2.V(composer, materializedModifier, J0.i_2.c)
                    val typographyLocal = W3_2.b
                    // This is the same composer object. The text and toggle below are emitted
                    // between b0() and r(true), so they belong to this node.
                    val rowComposer = composer as q_2
                    val style = (rowComposer.l(typographyLocal) as V3).i
                    val textColor = (rowComposer.l(colorSchemeLocal) as c0_2).f()
                    U3_2.b(
                        first as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530
                    )
                    // second must be a Follow, and only its notificationsActive flag is passed on,
                    // together with a c_2.l modifier of 20f and the scheme's iconColor.
                    FollowComposables.notificationToggle(
                        (second as Follow).notificationsActive,
                        androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20f),
                        ColorCopies.iconColor(rowComposer.l(colorSchemeLocal) as c0_2, composer),
                        0L,
                        composer,
                        48
                    )
                    // Closes the node opened by b0(); this is the only r() call in the file that
                    // passes true.
                    composerImpl.r(true)
                }
            }
        }
    }
}
