/*
 * Supplies a three-argument composable body whose output depends on variant. Variant 0 reads the
 * first argument as a badged-box scope and emits a badge showing NumberContent(number, 2), but
 * only for an offers destination with a positive number. Any other variant reads the first
 * argument as a lazy item scope and emits s0_2.a, with payload as the click action and
 * NumberContent(number, 3) as the content. Both branches return ja.s.a.
 */
package app.copier

import S.s0_2
import app.badges.NumberContent
import app.navigation.routes.Destination
import app.navigation.routes.OffersHistoryDestination as OffersDestination

/**
 * Variant 0: badge of a bottom bar destination, shown for the offers destination
 * when the count is positive. Other variants: a lazy list item holding a button.
 */
class BadgeSlotContent(
    @JvmField val payload: Any?,
    @JvmField val number: Int,
    @JvmField val variant: Int,
) : wa.o_2<Any?, Any?, Any?, Any?> {

    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val badgedBoxScope = o as F.w_2
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                // When the masked flags equal 16 and E() is true, R() is called and nothing below
                // runs for this call.
                if ((changed and 0x11) == 16 && (composer as Y.q_2).E()) {
                    composer.R()
                } else if ((payload as Destination) is OffersDestination) {
                    val count = number
                    // A zero or negative count emits no badge. For example, 0 shows nothing, while
                    // 3 emits NumberContent(3, 2).
                    if (count > 0) {
                        S.I_2.a(null, 0L, 0L, g0.b.c(1514305861, NumberContent(count, 2), composer), composer, 3072, 7)
                    }
                }
                return ja.s.a
            }
            else -> {
                val itemScope = o as androidx.compose.foundation.lazy.a
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.q_2).E()) {
                    composer.R()
                } else {
                    val buttonContent = g0.b.c(-114011688, NumberContent(number, 3), composer)
                    s0_2.a(
                        payload as wa.a<ja.s>, null, false, null, null, null, null, null, null, buttonContent,
                        composer, 805306368, 510
                    )
                }
                return ja.s.a
            }
        }
    }
}
