/*
 * Routes screen events for the product detail UI. DISMISS runs viewModel.hide() in a coroutine on
 * coroutineScope and only afterwards forwards DISMISS to fallbackHandler. OPEN_LINK opens
 * externalLinkUrl with an ACTION_VIEW intent through currentContext. Every other event goes
 * straight to fallbackHandler.
 */
package app.productdetail.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.action.ScreenEvent
import app.action.SearchEvent
import design.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SearchRepository,
    private val fallbackHandler: (SearchEvent) -> Unit,
    private val externalLinkUrl: String,
    private val currentContext: Context
) : (SearchEvent) -> Unit {
    override fun invoke(action: SearchEvent) {
        when {
            action == ScreenEvent.DISMISS -> {
                // hide runs inside launch, so invoke returns at once and the forward happens only
                // after hide completes.
                coroutineScope.launch {
                    viewModel.hide()
                    fallbackHandler(ScreenEvent.DISMISS)
                }
            }
            action == ScreenEvent.OPEN_LINK -> {
                // The URL string is parsed as it stands and handed to whichever activity resolves
                // ACTION_VIEW.
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(this@ProductActionHandler.externalLinkUrl)
                }
                this@ProductActionHandler.currentContext.startActivity(browserIntent)
            }
            else -> {
                fallbackHandler(action)
            }
        }
    }
}
