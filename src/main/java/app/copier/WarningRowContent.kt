/*
 * Supplies a two-argument composable body with two forms chosen by variant. Variant 0 emits
 * S.I_2.b with a BadgeSlotContent over payload and number as the badge and a DestinationIcon as
 * the content; BottomBarItems uses this for each destination. Any other variant builds a column
 * holding a row of a tinted warning icon and a message from lc.l_2.x(number), followed by a
 * button. That button runs payload as its click action and shows WarningContents.actionLabel. Both
 * variants return ja.s.a and call R() instead of emitting when the low two bits equal 2 and E() is
 * true.
 */
package app.copier

import S.U3_2
import S.V3
import S.W3_2
import S.s0_2
import Y.S0_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.icons.DestinationIcon
import app.navigation.routes.Destination
import app.theme.AppColors
import app.warning.WarningContents

/**
 * Variant 0: icon of a bottom bar destination inside a badged box.
 * Other variants: a warning icon with a message and a button.
 */
class WarningRowContent(
    @JvmField val payload: Any?,
    @JvmField val number: Int,
    @JvmField val variant: Int,
) : wa.n_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = ja.s.a
        val payload = this.payload
        val value = number
        when (variant) {
            0 -> {
                val composer = o as Y.m
                // E() is consulted only when the two low bits equal 2; any other value always
                // emits.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // payload must be a Destination in variant 0. number passes on unchanged as the
                // count that BadgeSlotContent checks for positivity.
                val destination = payload as Destination
                S.I_2.b(
                    g0.b.c(-1561089539, BadgeSlotContent(destination, value, 0), composer), null,
                    g0.b.c(1581380027, DestinationIcon(6, destination), composer), composer, 390
                )
                return unit
            }
            else -> {
                val composer = o as Y.m
                if (((o1 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val horizontalAlignment = k0.b.C
                val arrangement = F.l_2.a
                val spacing = F.l_2.g(l6.i_2.B(composer, 2131100156))
                val modifierCompanion = k0.m.a
                val columnModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composer, 2131100140))
                val columnMeasurePolicy = F.z_2.a(spacing, horizontalAlignment, composer, 48)
                val composerImpl = composer as Y.q_2
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnMaterialized = k0.a.d(composer, columnModifier)
                val nodeConstructor = J0.i_2.b
                // The column node is set up by creating via m on insertion or calling k0()
                // otherwise, then setting measure policy, local map, key hash and modifier. The
                // row set up next nests inside it because the column stays open.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = J0.i_2.f
                Y.d_2.V(composer, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = J0.i_2.e
                Y.d_2.V(composer, columnLocalMap, setLocalMap)
                val setCompositeKeyHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                    u3.m.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = J0.i_2.c
                Y.d_2.V(composer, columnMaterialized, setModifier)
                // The row reuses the column's spacing resource with k0.b.z alignment and the bare
                // modifier companion.
                val rowMeasurePolicy = F.a0_2.a(F.l_2.g(l6.i_2.B(composer, 2131100156)), k0.b.z, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.n()
                val rowMaterialized = k0.a.d(composer, modifierCompanion)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, rowMeasurePolicy, setMeasurePolicy)
                Y.d_2.V(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                    u3.m.p(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                Y.d_2.V(composer, rowMaterialized, setModifier)
                // The warning icon is built once and cached.
                var warningIcon = G6.b.b_2
                if (warningIcon == null) {
                    val builder = x0.d_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = x0.F_2.a
                    val fill = r0.N_2(r0.t_2.b)
                    val path = S0_2(3)
                    path.i(1.0f, 21.0f)
                    path.f(22.0f)
                    path.g(12.0f, 2.0f)
                    path.g(1.0f, 21.0f)
                    path.b()
                    path.i(13.0f, 18.0f)
                    path.f(-2.0f)
                    path.l(-2.0f)
                    path.f(2.0f)
                    path.l(2.0f)
                    path.b()
                    path.i(13.0f, 14.0f)
                    path.f(-2.0f)
                    path.l(-4.0f)
                    path.f(2.0f)
                    path.l(4.0f)
                    path.b()
                    x0.d_2.a(builder, path.a, fill)
                    warningIcon = builder.b()
                    G6.b.b_2 = warningIcon
                }
                val iconModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composer, 2131100140))
                val tint = AppColors.warning
                // The filter is built from tint with argument 5. On API 29 and above the inner
                // filter comes from r0.m.a_2.a; below that, a PorterDuffColorFilter is made from
                // the converted colour and mode.
                val colorFilter = r0.l_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) r0.m.a_2.a(tint, 5)
                    else PorterDuffColorFilter(r0.H_2.C(tint), r0.H_2.F(5))
                )
                val alignment = k0.b.p
                val contentScale = H0.i_2.b
                // The warning image gets an empty description, alignment k0.b.p, content scale
                // H0.i_2.b, 1.0f and the colour filter built above.
                N9.e_2.d(x0.a.c(warningIcon, composer), "", iconModifier, alignment, contentScale, 1.0f, colorFilter, composer, 1572920, 0)
                // In this variant number is not a count: it is handed to lc.l_2.x to produce the
                // message string.
                val message = lc.l_2.x(composer, value)
                val typographyLocal = W3_2.b
                U3_2.b(
                    message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as Y.q_2).l(typographyLocal) as V3).i, composer, 0, 0, 65534
                )
                // This r(true) closes the row, so the button below is placed in the column under
                // the icon and message. The final r(true) closes the column.
                composerImpl.r(true)
                val buttonContent = WarningContents.actionLabel
                // payload must be a wa.a<ja.s> here; it becomes the button's click action, as in
                // BadgeSlotContent's non-zero variant.
                s0_2.a(
                    payload as wa.a<ja.s>, null, false, null, null, null, null, null, null, buttonContent,
                    composer, 805306368, 510
                )
                composerImpl.r(true)
                return unit
            }
        }
    }
}
