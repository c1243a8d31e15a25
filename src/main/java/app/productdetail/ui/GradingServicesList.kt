/*
 * Fills a lazy list for one grading provider: it adds one row per service of the provider,
 * followed by a single footer row. The footer carries the selection, progress, credit and every
 * callback. The class is a function object invoked with the list scope.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import composable.ComposableLambda
import app.actions.IndexedItemGetter
import lazy.LazyListScope
import app.productdetail.ui.GradingProviderItemContent as GradingServicesFooter
import app.productdetail.ui.GradingServiceItem as FilterChangeHandler
import runtime.MutableState

/**
 * selection reaches both the rows and the footer; selectionState, progress, credit, onSubmit,
 * onCancel and enabled go only to the footer.
 */
class GradingServicesList(
    val selection: Int,
    val selectionState: MutableState<Any?>,
    val progress: RequestProgress,
    val provider: GradingProvider,
    val credit: AvailableCredit,
    val onSelect: (Any?) -> Unit,
    val onDetails: (Any?) -> Unit,
    val onSubmit: (Any?) -> Unit,
    val onCancel: (Any?) -> Unit,
    val enabled: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as LazyListScope
        val provider = this.provider
        val services: List<GradingService> = provider.services
        val size = services.size
        // Content type per service index
        val indexedItemGetter = IndexedItemGetter(services, 4)
        val filterChangeHandler = FilterChangeHandler(services, selection, onSelect, onDetails)
        // One item is added per service; with no services the count is 0 and no rows are added.
        scope.items(size, null, indexedItemGetter, ComposableLambda(filterChangeHandler, true, -1091073711))
        val footer = GradingServicesFooter(
            selection, selectionState, progress, provider, credit, onSubmit, onCancel, onSelect, onDetails, enabled
        )
        // The footer is added even when the provider has no services, so an empty provider yields
        // a list holding only the footer.
        LazyListScope.itemDefault(scope, null, ComposableLambda(footer, true, -53989620), 3)
        return Unit
    }
}
