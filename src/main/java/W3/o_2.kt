package W3

import app.navigation.routes.ProductDetailDestination

/** The product detail destination under its short name (d: its route pattern, where the bottom bar hides). */
object o_2 {
    @JvmField
    val d: String = ProductDetailDestination.routePattern
}
