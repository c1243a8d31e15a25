/*
 * Renders one of nine lazy-list item bodies picked by kind, with p2 cast to Y.m and p3 to a Number
 * holding change flags. Every branch starts with the same mask check and may return early.
 * Otherwise it builds its content: a search bar, search suggestions, a text with a button, a
 * tappable box holding text and an icon, a titled block with a button, a label with a click
 * lambda, or one of three CardContent bodies. The callback is never invoked here; it is wrapped in
 * CallbackLambda, ClickLambda or CardContent, or passed on as is, so clicks reach it only through
 * those calls.
 */
package app.ixmerix.ui

import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S.k1_2
import S.s0_2
import actions.CallbackLambda
import buttons.ButtonContent
import cards.CardContent
import com.launchdarkly.sdk.android.D_2
import footer.FooterContent
import handlers.ValueLambda
import modifiers.withClick
import screens.ClickLambda
import search.SearchBar
import search.SearchSuggestions
import theme.fieldColor

/** Lazy-list item content; [kind] selects which item is drawn. */
class LazyItemContent(
	@JvmField val kind: Int,
	@JvmField val callback: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
	/**
	 * Every path returns Unit. A kind outside 0 to 8, such as 9 or -1, falls to the else branch
	 * and draws CardContent(2). A p2 that is not a Y.m or a p3 that is not a Number throws
	 * ClassCastException at the first casts.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		// Both values are read once per call. Every N() result below is compared with empty by
		// identity, and a match forces a new lambda to be built and passed to h0.
		val modifier = k0.m.a
		val empty = Y.l_2.a
		val callback = callback
		when (kind) {
			0 -> {
				val composer = p2 as Y.m
				// Mask example: changed = 16 gives 16 and 0x11 = 16, so the E() check runs.
				// Changed = 17 or 0 yields 17 or 0, so the search bar is always built.
				val changed = (p3 as Number).toInt()
				// Skip when nothing changed and the composer allows skipping
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val paddedModifier = androidx.compose.foundation.layout.a.l(
					androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
					l6.i_2.B(composer, 2131100140), 0.0f, 2
				)
				val impl = composer as Y.q_2
				impl.X(-887358725)
				// The click lambda is rebuilt only when g(callback) returns true or N() returns
				// empty. Otherwise the object N() returned is used as is, so the wrapped callback
				// changes only when g reports true.
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					onClick = CallbackLambda(3, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				val clickModifier = withClick(paddedModifier, onClick as () -> Any?)
				val spacing = l6.i_2.B(impl, 2131100141)
				val color = fieldColor(impl.l(e0_2.a) as c0_2, impl)
				impl.X(-887353299)
				// Unlike the click lambda, ValueLambda(3) takes no callback, so it is rebuilt only
				// on the empty match and never because callback changed.
				var onValueChange = impl.N()
				if (onValueChange === empty) {
					onValueChange = ValueLambda(3)
					impl.h0(onValueChange)
				}
				impl.r(false)
				SearchBar(
					clickModifier, null, null, null, null, onValueChange as (Any?) -> Any?,
					spacing, color, false, false, impl, 100859904, 542
				)
				return Unit
			}
			1 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				// Suggestions receive callback unwrapped, while every other kind wraps it first.
				SearchSuggestions(callback, composer, 0)
				return Unit
			}
			2 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
				val measurePolicy = F.z_2.a(F.l_2.g(l6.i_2.B(composer, 2131100153)), k0.b.C, composer, 48)
				val impl = composer as Y.q_2
				val keyHash = impl.P
				val localMap = impl.n()
				val materialized = k0.a.d(composer, fillModifier)
				val constructor = J0.i_2.b
				// Emit the layout node inline
				impl.b0()
				// impl.O picks between m(constructor) and k0(). Either way, the V calls that
				// follow apply measurePolicy, localMap and materialized in that order.
				if (impl.O) {
					impl.m(constructor)
				} else {
					impl.k0()
				}
				Y.d_2.V(composer, measurePolicy, J0.i_2.f)
				Y.d_2.V(composer, localMap, J0.i_2.e)
				val setKeyHash = J0.i_2.i
				// The u3.m.p call runs when impl.O is true or when N() differs from the keyHash
				// read above. When O is false and N() equals keyHash, it is skipped.
				if (impl.O || impl.N() != keyHash) {
					u3.m.p(keyHash, impl, keyHash, setKeyHash)
				}
				Y.d_2.V(composer, materialized, J0.i_2.c)
				U3_2.b(
					lc.l_2.x(composer, 2131690149), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composer, 0, 0, 131070
				)
				impl.X(214370656)
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					// Kind 2 uses CallbackLambda(8) and kind 0 uses CallbackLambda(3), so the same
					// callback gets a different wrapper per kind.
					onClick = CallbackLambda(8, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				s0_2.a(
					onClick as () -> Any?, null, false, null, null, null, null, null, null,
					ButtonContent.textButton, composer, 805306368, 510
				)
				// This call pairs with the impl.b0() above; content added to this block belongs
				// between them.
				impl.r(true)
				return Unit
			}
			3 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
				val impl = composer as Y.q_2
				impl.X(-1039384809)
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					onClick = ClickLambda(4, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				// onClick is attached through a.e before a.m adds the top padding from resource
				// 2131100156. The result is the box's own modifier rather than the text's or the
				// icon's.
				val boxModifier = androidx.compose.foundation.layout.a.m(
					androidx.compose.foundation.a.e(fillModifier, false, null, null, onClick as () -> Any?, 7),
					0.0f, l6.i_2.B(impl, 2131100156), 0.0f, 0.0f, 13
				)
				val measurePolicy = F.s.e(k0.b.d, false)
				val keyHash = impl.P
				val localMap = impl.n()
				val materialized = k0.a.d(impl, boxModifier)
				val constructor = J0.i_2.b
				impl.b0()
				if (impl.O) {
					impl.m(constructor)
				} else {
					impl.k0()
				}
				Y.d_2.V(impl, measurePolicy, J0.i_2.f)
				Y.d_2.V(impl, localMap, J0.i_2.e)
				val setKeyHash = J0.i_2.i
				if (impl.O || impl.N() != keyHash) {
					u3.m.p(keyHash, impl, keyHash, setKeyHash)
				}
				Y.d_2.V(impl, materialized, J0.i_2.c)
				val boxScope = androidx.compose.foundation.layout.b.a
				// Text and icon are placed with boxScope.a using k0.b.n and k0.b.q. Both start
				// from the bare modifier, not from boxModifier.
				val textModifier = boxScope.a(modifier, k0.b.n)
				U3_2.b(
					lc.l_2.x(impl, 2131690164), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, (impl.l(W3_2.b) as V3).i, impl, 0, 0, 65532
				)
				val painter = k6.b.G(2131165286, 6, impl)
				val iconModifier = androidx.compose.foundation.layout.c_2.l(
					boxScope.a(modifier, k0.b.q),
					l6.i_2.B(impl, 2131099879)
				)
				// The same string id 2131690164 is passed both as the text above and as the second
				// argument of k1_2.a for the icon.
				k1_2.a(painter, lc.l_2.x(impl, 2131690164), iconModifier, 0L, impl, 0, 8)
				impl.r(true)
				return Unit
			}
			4 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val companion = k0.m.a
				val columnModifier = androidx.compose.foundation.layout.a.m(
					androidx.compose.foundation.layout.a.l(
						androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
						l6.i_2.B(composer, 2131100140), 0.0f, 2
					),
					0.0f, l6.i_2.B(composer, 2131100139), 0.0f, 0.0f, 13
				)
				val alignment = k0.b.C
				// Spacing here uses resource 2131100156 rather than the 2131100153 used in kind 2.
				// Both pass alignment k0.b.C and flag 48 to F.z_2.a.
				val measurePolicy = F.z_2.a(F.l_2.g(l6.i_2.B(composer, 2131100156)), alignment, composer, 48)
				val impl = composer as Y.q_2
				val keyHash = impl.P
				val localMap = impl.n()
				val materialized = k0.a.d(composer, columnModifier)
				val constructor = J0.i_2.b
				impl.b0()
				if (impl.O) {
					impl.m(constructor)
				} else {
					impl.k0()
				}
				Y.d_2.V(composer, measurePolicy, J0.i_2.f)
				Y.d_2.V(composer, localMap, J0.i_2.e)
				val setKeyHash = J0.i_2.i
				if (impl.O || impl.N() != keyHash) {
					u3.m.p(keyHash, impl, keyHash, setKeyHash)
				}
				Y.d_2.V(composer, materialized, J0.i_2.c)
				val title = lc.l_2.x(composer, 2131690155)
				val typographyLocal = W3_2.b
				val style = ((composer as Y.q_2).l(typographyLocal) as V3).j
				// The title uses typography entry j and d1.i_2(5), with flag word 48 where the
				// other texts pass 0.
				U3_2.b(
					title, companion, 0L, 0L, null, null, null, 0L, null, d1.i_2(5), 0L, 0, false, 0, 0, null, style,
					composer, 48, 0, 65020
				)
				val buttonModifier = androidx.compose.foundation.layout.a.l(
					companion, l6.i_2.B(composer, 2131100140), 0.0f, 2
				)
				impl.X(-1491764212)
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					// ClickLambda(7) wraps callback for the action button. Its modifier reuses
					// padding resource 2131100140 from the outer block.
					onClick = ClickLambda(7, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				s0_2.a(
					onClick as () -> Any?, buttonModifier, false, null, null, null, null, null, null,
					FooterContent.actionButton, composer, 805306368, 508
				)
				impl.r(true)
				return Unit
			}
			5 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val label = lc.l_2.x(composer, 2131690166)
				val impl = composer as Y.q_2
				impl.X(499838471)
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					onClick = ClickLambda(15, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				// Kinds 5 and 6 share this shape and differ only in the string id, the group key
				// and the ClickLambda number (15 or 17).
				android.support.v4.media.session.b.m(label, onClick as () -> Any?, impl, 0)
				return Unit
			}
			6 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				val label = lc.l_2.x(composer, 2131690169)
				val impl = composer as Y.q_2
				impl.X(499905276)
				val changedCallback = impl.g(callback)
				var onClick = impl.N()
				if (changedCallback || onClick === empty) {
					onClick = ClickLambda(17, callback)
					impl.h0(onClick)
				}
				impl.r(false)
				android.support.v4.media.session.b.m(label, onClick as () -> Any?, impl, 0)
				return Unit
			}
			7 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				// Kinds 7, 8 and else differ only in the CardContent index (0, 1, 2) and the key
				// given to g0.b.c. The value g0.b.c returns is what D_2.k receives.
				D_2.k(g0.b.c(-1270703021, CardContent(0, callback), composer), composer, 6)
				return Unit
			}
			8 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				D_2.k(g0.b.c(-1670209451, CardContent(1, callback), composer), composer, 6)
				return Unit
			}
			else -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16) {
					val skipping = composer as Y.q_2
					if (skipping.E()) {
						skipping.R()
						return Unit
					}
				}
				D_2.k(g0.b.c(277520982, CardContent(2, callback), composer), composer, 6)
				return Unit
			}
		}
	}
}
