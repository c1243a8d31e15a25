/*
 * Acts as one callable whose behaviour is fixed by the constructor chosen: type 0 turns the
 * provider at index into a SearchAction wrapping a GradingProviderSelect and sends it to the
 * handler, type 1 passes a GradingProviderGridItem over an ArrayList to its scope argument, and
 * any other type emits service rows followed by a footer. Because items and onAction are stored
 * untyped, each branch casts them back to the shape its constructor accepted, so a mismatched call
 * fails with a ClassCastException.
 */
package app.productdetail.ui

import app.action.SearchAction
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import grading.GradingFooterContent
import grading.GradingProviderGridItem
import grading.GradingServiceRows
import app.actions.IndexedItemGetter as IndexedContentType
import app.checkout.workflow.GradingProviderSelect as ListItemContent

class GradingListContent private constructor(
    private val type: Int,
    private val items: List<*>,
    private val index: Int,
    private val onAction: Function<*>
) : (Any?) -> Unit {

    /**
     * Overload resolution picks this type-1 constructor for an ArrayList argument, while any other
     * List reaches type 0.
     */
    constructor(index: Int, items: ArrayList<*>, onAction: (SearchAction) -> Unit) : this(1, items, index, onAction)

    constructor(index: Int, items: List<*>, onAction: (SearchAction) -> Unit) : this(0, items, index, onAction)

    constructor(items: List<*>, onClick: () -> Unit, index: Int) : this(2, items, index, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // index must lie within items, otherwise the lookup throws
                // IndexOutOfBoundsException.
                val item = items[index] as GradingProvider
                val searchAction = SearchAction(ListItemContent(item))
                (onAction as (SearchAction) -> Unit)(searchAction)
            }

            1 -> {
                val scope = param as H.k_2
                val list = items as ArrayList<*>
                val size = list.size
                val itemContent = GradingProviderGridItem(index, list, onAction as (SearchAction) -> Unit)
                scope.M(size, null, null, H.q_2.k, g0.a(itemContent, true, 1383409644))
            }

            else -> {
                val scope = param as G.i_2
                val list = items
                val size = list.size
                val contentType = IndexedContentType(list, 12)
                val rowContent = GradingServiceRows(list, 1)
                scope.M(size, null, contentType, g0.a(rowContent, true, -632812321))
                val footer = GradingFooterContent(onAction as () -> Unit, index, 1)
                G.i_2.L(scope, null, g0.a(footer, true, -1368404024), 3)
            }
        }
    }
}
