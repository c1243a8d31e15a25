/*
 * Emits one bottom-bar entry per destination, in list order, into the given row scope. Each entry
 * gets a selected flag derived from selectedRoute and a click action that passes the destination
 * to onSelect. It also gets an icon from WarningRowContent variant 0 carrying badgeCount, which
 * reaches BadgeSlotContent and badges only the offers destination, plus a DestinationLabel.
 */
package app.copier

import app.actions.BoundAction
import app.navigation.routes.Destination
import app.navigation.routes.OffersHistoryDestination as OffersDestination
import app.tabs.DestinationLabel

/**
 * Content of the bottom app bar: one item per destination.
 */
class BottomBarItems(
    @JvmField val destinations: List<Destination>,
    @JvmField val selectedRoute: String?,
    @JvmField val onSelect: wa.k_2<Destination, ja.s>,
    @JvmField val badgeCount: Int,
) : wa.o_2<F.d0_2, Y.m, Int, ja.s> {

    override fun g(rowScope: F.d0_2, composer: Y.m, changed: Int): ja.s {
        // When the bits masked by 6 are clear, flags gain 4 or 2 depending on g(rowScope). The
        // result feeds both the skip check below and the flags passed to S.V.a.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as Y.q_2).g(rowScope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && (composer as Y.q_2).E()) {
            composer.R()
        } else {
            for (destination in destinations) {
                val itemModifier = N9.e_2.A(k0.m.a, M.f_2.a(l6.i_2.B(composer, 2131100138)))
                val isOffers = destination is OffersDestination
                val route = selectedRoute
                // Any route containing "Offers" selects the offers destination.
                val isSelected = isOffers && route != null && Mb.k_2.Q(route, "Offers") || destination.route == route
                val composerImpl = composer as Y.q_2
                composerImpl.X(-870453669)
                val select = onSelect
                // A new BoundAction is built only when g(select) or i(destination) returns true,
                // or when N() returns Y.l_2.a. Otherwise the click action read from N() is reused.
                val invalid = composerImpl.g(select) or composerImpl.i(destination)
                var remembered = composerImpl.N()
                if (invalid || remembered === Y.l_2.a) {
                    remembered = BoundAction(select, 13, destination)
                    composerImpl.h0(remembered)
                }
                val onClick = remembered as wa.a<ja.s>
                composerImpl.r(false)
                S.V.a(
                    rowScope, isSelected, onClick, g0.b.c(-787825803, WarningRowContent(destination, badgeCount, 0), composerImpl),
                    itemModifier, false,
                    g0.b.c(-750830600, DestinationLabel(2, destination), composerImpl), true, null, 0L, 0L, composerImpl,
                    flags and 0xe or 0xd80c00, 0
                )
            }
        }
        return ja.s.a
    }
}
