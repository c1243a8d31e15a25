package app.navigation

/**
 * What the root reads from its view model's flow for the bottom bar: under this name, the count of
 * offer notifications that the bar's items show as the offers badge (BottomBarItems.badgeCount).
 */
class TabSelection(
    @JvmField val selectedIndex: Int,
)
