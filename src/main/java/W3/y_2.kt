package W3

import app.navigation.routes.SearchDestination2

/** The bottom bar's second tab under its short name: the search destination (a_2: its instance). */
object y_2 {
    @JvmField
    val a_2: d_2 = SearchDestination2.INSTANCE
}
