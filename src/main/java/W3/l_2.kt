package W3

import app.navigation.routes.HomeDestination

/** The bottom bar's first tab under its short name: the home destination (a: its instance). */
object l_2 {
    @JvmField
    val a: d_2 = HomeDestination.instance
}
