/*
 * Adapts the two grading composables to the calling convention of the reprocessing steps. Each
 * method wraps its nullable or loosely typed callbacks in non-null lambdas, builds a composable
 * body around the grading composable, and runs it with a changed mask of 0 on the composer it was
 * given. b draws the provider choice. c draws the chosen provider's services and also turns the
 * card's dismiss into the workflow's DoneState.
 */
package T4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.checkout.workflow.DoneState
import app.productdetail.ui.GradingOptionsContent
import app.productdetail.ui.ProductGradingEvent
import app.productdetail.ui.ProviderCreditCard
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

/**
 * The grading screen's file class (app/productdetail/ui/GradingScreenKt.kt) under the short name the reprocessing steps
 * give it: b is its GradingOptionsContent (the providers, the declared value, continue), c its ProviderCreditCard (the
 * chosen provider's services, one submitted); the card's Dismiss goes to the workflow as DoneState.
 */
@Suppress("UNCHECKED_CAST")
object H_2 {
    @JvmStatic
    fun b(
        title: String, providers: List<GradingProvider>?, selectedIndex: Int, onOptionSelected: wa.k_2<Any?, Any?>?,
        onDeclaredValueChange: wa.k_2<Any?, Any?>?, onContinueClick: Function2<*, *, *>, declaredValue: String, composer: Y.m, changed: Int,
    ) {
        // A null onOptionSelected or onDeclaredValueChange becomes a lambda that does nothing, so
        // GradingOptionsContent always receives callbacks. onContinueClick is cast to a
        // two-argument function and called with the provider and the value.
        val body: @Composable () -> Unit = {
            GradingOptionsContent(
                title, providers, selectedIndex, { onOptionSelected?.invoke(it) }, { onDeclaredValueChange?.invoke(it) },
                { provider, value -> (onContinueClick as (Any?, Any?) -> Any?)(provider, value) }, declaredValue,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    fun c(
        triggerEvent: wa.k_2<Any?, Any?>, selectedIndex: Int, selectDeclaredValue: Boolean, provider: GradingProvider,
        credit: AvailableCredit?, onSelect: wa.k_2<Any?, Any?>?, onSubmissionClick: wa.k_2<Any?, Any?>,
        onProviderInfoClick: wa.k_2<Any?, Any?>, creditProgress: RequestProgress, composer: Y.m, changed: Int,
    ) {
        // ProductGradingEvent.Dismiss is replaced by DoneState.INSTANCE, and every other event is
        // forwarded unchanged to triggerEvent. A null onSelect becomes a no-op, while the
        // submission and provider-info callbacks are forwarded as they are.
        val body: @Composable () -> Unit = {
            ProviderCreditCard(
                { event -> triggerEvent(if (event == ProductGradingEvent.Dismiss) DoneState.INSTANCE else event) },
                selectedIndex, selectDeclaredValue, provider, credit, { onSelect?.invoke(it) }, { onSubmissionClick(it) },
                { onProviderInfoClick(it) }, creditProgress,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
