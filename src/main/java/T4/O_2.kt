package T4

import app.checkout.ui.ComposeSupport

/**
 * Restart lambda of ComposeSupport's bottom bar under its short name (the compiled DispatchingComposable's variant 1,
 * out with the screens of its other variants): kind 1 draws BottomNavBar again with its arguments and the caller's mask.
 */
class O_2(
    private val selectedIndex: Int,
    private val onNavItemClicked: wa.k_2<W3.d_2, ja.s>,
    private val navController: d2.s,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            1 -> ComposeSupport.BottomNavBar(selectedIndex, onNavItemClicked, navController, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
