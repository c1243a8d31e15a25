package b4

/** The bottom bar's row content under the short name BottomNavBar uses. */
typealias c_2 = app.copier.BottomBarItems
