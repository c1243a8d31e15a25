package W3

import app.navigation.routes.DashboardDestination

/** The bottom bar's last tab under its short name: the dashboard destination (a: its instance). */
object j_2 {
    @JvmField
    val a: d_2 = DashboardDestination.instance
}
