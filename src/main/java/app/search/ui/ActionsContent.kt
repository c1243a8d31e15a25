/*
 * Builds a search action sheet whose body follows an InventoryState. item.isRefreshing goes to
 * CardComposables.showActionSheet, item.isLoading decides whether a search field is shown, and
 * item.requestProgress decides whether a chip row, an actions list or an error toast appears.
 * Callbacks that need adapting are wrapped in handler objects and cached with remember, so
 * recompositions reuse them until a key changes. The single onRefinement callback feeds the sheet,
 * the three search field handlers and the list's close action, each through a different integer
 * kind.
 */
package app.search.ui

import S.Y0_2
import android.support.v4.media.session.b
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.cards.CardComposables
import app.compose.items.ClickAdapter
import app.compose.items.ScreenHandler
import app.feedback.ShowErrorToast
import app.field.SearchField
import app.inventory.state.InventoryState
import app.lists.RefinementChipRow
import app.theme.searchFieldColor
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.CoroutineScope

/**
 * Most parameters are only forwarded. queryState, scope and viewModel reach the chip row handler,
 * while content, onSelect, itemContent and onDismiss go to the actions list unchanged.
 */
@Composable
fun ActionsContent(
    item: InventoryState,
    onRefinement: (Any?) -> Unit,
    onRetry: () -> Unit,
    queryState: MutableState<Any?>,
    scope: CoroutineScope,
    viewModel: Y0_2,
    content: @Composable () -> Unit,
    onSelect: (Any?) -> Unit,
    itemContent: (Any?, Any?, Any?) -> Any?,
    onDismiss: (Any?) -> Unit,
    actionState: MutableState<String>
) {
    val isRefreshing = item.isRefreshing

    // Kind 4 here and kind 5 in the close handler below wrap the same onRefinement. The adapter is
    // rebuilt only when a new onRefinement instance arrives.
    val onSearch = remember(onRefinement) {
        ClickAdapter(4, onRefinement)
    }

    CardComposables.showActionSheet(
        isRefreshing = isRefreshing,
        onSearch = onSearch,
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.space_lg)
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.space_lg)
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.space_md)
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Receives the retry string and onRetry, and is emitted first in the column
                // whatever the state.
                b.j(
                    text = stringResource(R.string.retry),
                    onClick = onRetry
                )

                // The field's text is read from actionState rather than from item, so query edits
                // reach it through that state.
                if (item.isLoading) {
                    val fieldModifier = Modifier.fillMaxWidth()
                    val fieldRadius = dimensionResource(R.dimen.search_field_radius)
                    val query = actionState.value
                    val fieldColor = MaterialTheme.colorScheme.searchFieldColor

                    // The handlers are keyed on onRefinement only
                    val onQuerySubmit = remember(onRefinement) {
                        SearchSubmitHandler(1, onRefinement)
                    }
                    val onClear = remember(onRefinement) {
                        SearchClearHandler(0, actionState, onRefinement)
                    }
                    val onQueryChange = remember(onRefinement) {
                        SearchQueryHandler(0, actionState, onRefinement)
                    }
                    SearchField(
                        modifier = fieldModifier,
                        onSubmit = onQuerySubmit,
                        onClear = onClear,
                        query = query,
                        onQueryChange = onQueryChange,
                        cornerRadius = fieldRadius,
                        containerColor = fieldColor,
                        showClearButton = true
                    )
                }

                // Any progress other than IDLE shows the row, ERROR included, so an error shows
                // both the chip row and the toast.
                val progress = item.requestProgress
                if (progress != RequestProgress.IDLE) {
                    // Unlike the handlers keyed only on onRefinement, this one is keyed on all
                    // four captured values, so a new InventoryState instance gives a new
                    // ScreenHandler.
                    val onItemClick = remember(item, queryState, scope, viewModel) {
                        ScreenHandler(item, queryState, scope, viewModel, 3)
                    }
                    RefinementChipRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(R.dimen.chip_spacing)
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        content = onItemClick
                    )
                }

                // For example, IN_PROGRESS shows the chip row and the actions list, and IDLE shows
                // neither. Values other than IN_PROGRESS, COMPLETE and ERROR add nothing here.
                when (progress) {
                    RequestProgress.IN_PROGRESS, RequestProgress.COMPLETE -> {
                        val onClose = remember(onRefinement) {
                            ClickAdapter(5, onRefinement)
                        }
                        CardComposables.showActionsList(
                            state = item,
                            onShowActions = content,
                            onSelect = onSelect,
                            onClose = onClose,
                            itemContent = itemContent,
                            onDismiss = onDismiss
                        )
                    }
                    RequestProgress.ERROR -> {
                        ShowErrorToast(
                            message = stringResource(R.string.search_error)
                        )
                    }
                    else -> Unit
                }
            }
        }
    )
}
