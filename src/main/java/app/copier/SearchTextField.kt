/*
 * Builds the search field's decoration: a row holding the search icon followed by the decoration
 * box z3_2.a_2 wrapped around innerTextField. The row is clipped to the c shape of the p2_2 value
 * read from q2_2.a, given backgroundColor, and padded by a resource value and horizontalPadding.
 * Its node is set up by hand through the composer before any children are emitted, and it is
 * closed with r(true) after the decoration box. query supplies the shown text, and label serves as
 * both the icon's description and the placeholder. colors and interactionSource go straight into
 * the decoration box.
 */
package app.copier

import S.e0_2
import S.k1_2
import S.p2_2
import S.q2_2
import S.v0_2
import S.z3_2
import Y.S0_2
import app.text.PlaceholderText
import app.theme.SchemeColors

/**
 * Decoration box of the search field: a row holding the search icon and the
 * decorated inner text field.
 */
class SearchTextField(
    @JvmField val backgroundColor: Long,
    @JvmField val horizontalPadding: Float,
    @JvmField val label: String,
    @JvmField val query: String,
    @JvmField val interactionSource: E.l_2,
    @JvmField val colors: v0_2,
) : wa.o_2<wa.n_2<Y.m, Int, ja.s>, Y.m, Int, ja.s> {

    override fun g(innerTextField: wa.n_2<Y.m, Int, ja.s>, composer: Y.m, changed: Int): ja.s {
        var flags = changed
        // When the bits masked by 6 are clear, flags gain 4 or 2 according to i(innerTextField).
        // The result feeds both the skip check and the flags passed to the decoration box.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as Y.q_2).i(innerTextField)) 4 else 2
        }
        if ((flags and 0x13) == 18 && (composer as Y.q_2).E()) {
            // Nothing changed: skip this group.
            composer.R()
        } else {
            val modifierCompanion = k0.m.a
            val shapesLocal = q2_2.a
            val composerImpl = composer as Y.q_2
            val clipped = N9.e_2.A(modifierCompanion, (composerImpl.l(shapesLocal) as p2_2).c)
            val rectangleShape = r0.H_2.a
            // The modifier chain is built inside out: first the clip, then the background with the
            // rectangle shape, then the two padding values.
            val rowModifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.a.a(clipped, backgroundColor, rectangleShape),
                l6.i_2.B(composer, 2131100141), horizontalPadding
            )
            val arrangement = F.l_2.a
            val rowMeasurePolicy = F.a0_2.a(F.l_2.g(l6.i_2.B(composer, 2131100156)), k0.b.z, composer, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = k0.a.d(composer, rowModifier)
            val nodeConstructor = J0.i_2.b
            composerImpl.b0()
            // When O is true, a new node is made from nodeConstructor via m; otherwise k0() is
            // called. After that, the measure policy, local map, key hash and modifier are set in
            // that order.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composer, rowMeasurePolicy, J0.i_2.f)
            Y.d_2.V(composer, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            // The key hash is written only when the node is new or when N() returns a value other
            // than compositeKeyHash.
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composer, materializedModifier, J0.i_2.c)
            val iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, l6.i_2.B(composer, 2131100151))
            // The search icon is built once and cached.
            var searchIcon = n8.b.d
            if (searchIcon == null) {
                // The builder fixes a 24 by 24 size and viewport, and the path is added with a
                // solid fill of r0.t_2.b.
                val builder = x0.d_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = x0.F_2.a
                val fill = r0.N_2(r0.t_2.b)
                val path = S0_2(3)
                path.i(15.5f, 14.0f)
                path.f(-0.79f)
                path.h(-0.28f, -0.27f)
                path.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                path.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                path.j(3.0f, 5.91f, 3.0f, 9.5f)
                path.j(5.91f, 16.0f, 9.5f, 16.0f)
                path.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                path.h(0.27f, 0.28f)
                path.l(0.79f)
                path.h(5.0f, 4.99f)
                path.g(20.49f, 19.0f)
                path.h(-4.99f, -5.0f)
                path.b()
                path.i(9.5f, 14.0f)
                path.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                path.j(7.01f, 5.0f, 9.5f, 5.0f)
                path.j(14.0f, 7.01f, 14.0f, 9.5f)
                path.j(11.99f, 14.0f, 9.5f, 14.0f)
                path.b()
                x0.d_2.a(builder, path.a, fill)
                searchIcon = builder.b()
                n8.b.d = searchIcon
            }
            val colorSchemeLocal = e0_2.a
            // The tint comes from SchemeColors.iconColor applied to the c0_2 value read from
            // e0_2.a.
            val iconTint = SchemeColors.iconColor((composer as Y.q_2).l(colorSchemeLocal) as S.c0_2, composer)
            // label is passed here as the icon's description and again below inside
            // PlaceholderText.
            k1_2.b(searchIcon, label, iconModifier, iconTint, composer, 0, 0)
            val decorationBox = z3_2.a_2
            val visualTransformation = Y0.I_2.a
            val noPadding = 0f
            // All four padding values are zero, so any inset comes only from the row's own padding
            // and arrangement.
            val contentPadding = F.W_2(noPadding, noPadding, noPadding, noPadding)
            val placeholder = g0.b.c(-1603345277, PlaceholderText(label, 3), composer)
            // The innerTextField bits are shifted left by 3 and masked with 0x70 before being
            // merged into the fixed flags passed to the decoration box.
            decorationBox.c(
                query, innerTextField, true, true, visualTransformation, interactionSource, false, null, placeholder,
                null, null, colors, contentPadding, composer, flags shl 3 and 0x70 or 0x6036d80,
                3456, 1728
            )
            // r(true) ends the node opened by b0, so the icon and decoration box become the row's
            // children.
            composerImpl.r(true)
        }
        return ja.s.a
    }
}
