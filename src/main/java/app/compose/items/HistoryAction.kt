/*
 * Wraps eight history and offer actions as a no-argument function, with caseIndex choosing the
 * branch when invoke runs. Each branch casts the stored item and callback to the types it expects,
 * so a mismatched index, item and callback fails with a ClassCastException only at call time. Most
 * branches pass one field of the item to the callback, two build and return values, and one runs a
 * frame reader over a connection.
 */
package app.compose.items

import Ab.K_2
import Ab.Z_2

import La.t_2

import Oa.v_2

import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix

import java.io.IOException
import java.util.Collections

import kc.r_2

import offerroutes.OfferDetailRoute

class HistoryAction : Function0<Any?> {
    /**
     * Values 0 to 7 choose their own branch; any other value falls through to the purchase-history
     * item-id branch.
     */
    val caseIndex: Int
    val callback: Any?
    val item: Any?

    constructor(callback: ja.c_2<*>, item: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.item = item
    }

    /**
     * Sets the same three fields as the other constructor, which differs only in parameter order
     * and in requiring the callback to be a ja.c_2.
     */
    constructor(item: Any?, caseIndex: Int, callback: Any?) {
        this.caseIndex = caseIndex
        this.item = item
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0-> {
                // Here and in branch 7, the image flag becomes false when stockImage is null.
                val salesHistory = item as SalesHistoryItem
                (callback as Function2<Any?, Any?, Any?>).invoke(
                    salesHistory.imageId.toString(),
                    salesHistory.stockImage ?: false
                )
            }
            1-> (callback as Function1<Any?, Any?>).invoke((item as SalesHistoryItem).itemId)

            2-> (callback as Function1<Any?, Any?>).invoke((item as ja.p_2).k)

            3-> {
                val attributes = K_2.k
                val constructor = (item as Oa.i_2).z()
                val arguments = Collections.emptyList<Any?>()
                val scopeFactory = Oa.g_2(0, this)
                val storageManager = zb.k_2.e
                return Ab.f_2.r(attributes, constructor, arguments, tb.j_2(storageManager, scopeFactory), false)
            }

            4-> {
                val result = Jb.g_2<Any?>()
                // Collects one result per member, in the order q returns them; an empty collection
                // gives an empty result.
                for (member in (item as v_2).q() as Collection<t_2>) {
                    result.add(member.f_4(callback as Z_2))
                }
                return result
            }

            5-> {
                val type = OfferDetailScreenEnum.OFFER_DETAIL.type
                val offer = item as IxmeRix
                (callback as Function1<Any?, Any?>).invoke(OfferDetailRoute(offer, type, null))
            }

            6-> {
                val connection = item as kc.m
                val reader = callback as r_2
                // reads frames until the stream ends, then closes the connection with the matching codes
                try {
                    // A false first read throws here and is caught by the IOException handler
                    // below, so a missing preface goes through b(2, 2, e) and returns Unit instead
                    // of propagating.
                    if (!reader.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (e: IOException) {
                    connection.b(2, 2, e)
                    // The reader is released on each of the three exits, including the rethrow
                    // path.
                    ec.g_2.b(reader)
                    return Unit
                } catch (e: Throwable) {
                    connection.b(3, 3, null)
                    ec.g_2.b(reader)
                    throw e
                }
                connection.b(1, 9, null)
                ec.g_2.b(reader)
            }

            7->{
                val npe = item as PurchaseHistoryItem
                (callback as Function2<Any?, Any?, Any?>).invoke(
                    npe.imageId.toString(),
                    npe.stockImage ?: false
                )
            }

            else-> (callback as Function1<Any?, Any?>).invoke((item as PurchaseHistoryItem).itemId)
        }
        return Unit
    }
}
