/*
 * Packs several two-argument callbacks into one class, with the branch chosen by the kind given at
 * construction. Six branches only cast their arguments and return Unit, so a mismatched argument
 * throws ClassCastException. Kind 3 returns S.g1(0.9f) whatever its integers are. Kind 4 returns a
 * map holding the two values read from its q0.c_2 argument, under the keys x and y.
 */
package app.compose.items

import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory

class MultiLambda constructor(kind: Int) : Function2<Any?, Any?, Any?> {
    val kind: Int
    init {
        this.kind = kind
    }
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val s = a as String
                val isSelected = b as Boolean
                return Unit
            }
            1 -> {
                val item = a as Inventory
                val isSelected = b as Boolean
                return Unit
            }
            2 -> {
                val index = a as Int
                val value = b as S0.f_2
                return Unit
            }
            3 -> {
                val from = a as Int
                val to = b as Int
                return S.g1(0.9f)
            }
            4 -> {
                val scope = a as h0.b
                val c = b as q0.c_2
                return mapOf(
                    "x" to q0.c_2.e(c.a),
                    "y" to q0.c_2.f(c.a)
                )
            }
            5 -> {
                val s = a as String
                val isEnabled = b as Boolean
                return Unit
            }
            6 -> {
                val startX = a as Int
                val endX = b as Int
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, lands here and expects an
                // AuctionListingDetail.
                val detail = a as AuctionListingDetail
                val isSelected = b as Boolean
                return Unit
            }
        }
    }
}
