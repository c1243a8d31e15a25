/*
 * Chooses its behavior by kind and shares one Ref.ObjectRef between the objects it creates. Kind 0
 * attaches a DateChangeListener to a CalendarView, so the selected date is written into ref. Any
 * other kind passes four state classes to builder.a, each wrapped by K9.f_2 and paired with a
 * rule, and only the RetryState rule gets ref.
 */
package app.ui

import android.widget.CalendarView
import app.checkout.workflow.DoneState
import app.state.InitialState
import app.checkout.workflow.ItemEventRule
import app.checkout.workflow.ListStateRule
import app.checkout.workflow.PriceState
import app.checkout.workflow.RetryState
import kotlin.jvm.internal.Ref

class CalendarLambda(@JvmField val ref: Ref.ObjectRef<Any>, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0, not just 1, takes the builder branch.
        when (kind) {
            0 -> {
                val view = arg as CalendarView
                view.setOnDateChangeListener(DateChangeListener(ref))
                return Unit
            }
            else -> {
                val builder = arg as K9.e_2
                val initialRule = ItemEventRule(builder, 2)
                builder.a(K9.f_2(InitialState::class.java), initialRule)
                val doneRule = ItemEventRule(builder, 3)
                builder.a(K9.f_2(DoneState::class.java), doneRule)
                val retryRule = ListStateRule(builder, ref, 0)
                builder.a(K9.f_2(RetryState::class.java), retryRule)
                val priceRule = ItemEventRule(builder, 4)
                builder.a(K9.f_2(PriceState::class.java), priceRule)
                return Unit
            }
        }
    }
}
