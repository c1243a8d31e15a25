package checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.workflow.EditPriceErrorState
import app.productdetail.ui.ComposableLambdaHolders
import app.productdetail.ui.ContentWrapper

/**
 * The app's composables that compiled callers name under this class, written from their calls; only those that a
 * built file calls are here.
 */
object ComposeUiHelpers {

    /**
     * The price step's error (EditPriceErrorState): its title and message, then its choices. An error the owner can
     * fix offers editing the price again (onRetry), and where the price may stand (a price too low) keeping it
     * (onClick) beside that; any other error is dismissed (onDismiss). The buttons' labels are the file's button
     * contents (ComposableLambdaHolders). A set bit 1 to 4 of defaults leaves out the modifier or that callback.
     */
    @JvmStatic
    fun EditPriceErrorContent(
        state: EditPriceErrorState,
        modifier: Modifier?,
        onClick: Function0<*>?,
        onRetry: Function0<*>?,
        onDismiss: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val restart = composer.startRestartGroup(-1503452116)
        val body: @Composable () -> Unit = {
            EditPriceError(
                state,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) null else onClick,
                if (defaults and 8 != 0) null else onRetry,
                if (defaults and 16 != 0) null else onDismiss,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(ContentWrapper(state, modifier, onClick, onRetry, onDismiss, changed, defaults))
    }

    /** A button's content as the holders keep it (a composable lambda of the row scope). */
    private fun label(content: ComposableLambda): @Composable RowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

    @Composable
    private fun EditPriceError(
        state: EditPriceErrorState,
        modifier: Modifier,
        onClick: Function0<*>?,
        onRetry: Function0<*>?,
        onDismiss: Function0<*>?,
    ) {
        val error = state.error
        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(error.errorTitleResource), color = MaterialTheme.colors.error, style = MaterialTheme.typography.subtitle1)
            Text(error.message ?: stringResource(error.errorMessageResource))
            when {
                error.canOverride -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ onRetry?.invoke() }, content = label(ComposableLambdaHolders.lambdaOne))
                    Button({ onClick?.invoke() }, content = label(ComposableLambdaHolders.lambdaTwo))
                }
                error.canEditToFix -> Button({ onRetry?.invoke() }, content = label(ComposableLambdaHolders.lambdaThree))
                else -> Button({ onDismiss?.invoke() }, content = label(ComposableLambdaHolders.lambdaFour))
            }
        }
    }
}
