package app.productdetail.ui

import app.auction.ProductDetailState
import design.SearchRepository
import design.SheetValue

// Opens the sheet (half-expanded when that anchor exists) if the current state allows it, otherwise hides it.
internal suspend fun sheetExpandCoroutine(state: ProductDetailState, viewModel: SearchRepository) {

        // A null current state counts as disabled, the same as isEnabled == false, so both hide
        // the sheet.
        if (state.workflowState.currentState?.isEnabled == true) {

            val currentDetent = viewModel.dragState.anchors().anchorMap
            // Expanded is used when the drag anchors have no HalfExpanded entry, so HalfExpanded
            // is requested only when that anchor exists.
            val next =
                if (!currentDetent.containsKey(SheetValue.HalfExpanded)) {
                    SheetValue.Expanded
                } else {
                    SheetValue.HalfExpanded
                }
            SearchRepository.animateTo(viewModel, next)
        } else {
            viewModel.hide()
        }
    }
