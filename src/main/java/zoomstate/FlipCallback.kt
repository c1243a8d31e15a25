package zoomstate

import app.actions.ActionCallback
import com.galvatia.checkoutmycollectibles.itemzoom.viewmodel.ItemZoomViewModel

/**
 * The sensor callback that flips the card of viewModel when the acceleration passes the
 * threshold (ActionCallback kind 7).
 */
fun FlipCallback(viewModel: ItemZoomViewModel): ActionCallback = ActionCallback(7, viewModel)
