package app.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.routes.Destination

/**
 * Icon of a bottom bar destination, the content of its badged box: its vector, described by its name and tinted with
 * the item's content colour. The bar passes variant 6. A destination without an icon shows none.
 */
class DestinationIcon(
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
) : wa.o_2<Any?, Any?, Any?, Any?> {

    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = payload as Destination
        val icon = destination.icon as x0.e_2?
        if (icon != null) {
            val content: @Composable () -> Unit = { Icon(icon.vector, destination.name) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(o1 as Composer), (o2 as Number).toInt())
        }
        return ja.s.a
    }
}
