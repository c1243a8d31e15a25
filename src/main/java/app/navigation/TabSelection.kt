package app.navigation

/**
 * The bottom bar tab that is selected; the root reads it from the screen handler's flow.
 */
class TabSelection(
    @JvmField val selectedIndex: Int,
)
