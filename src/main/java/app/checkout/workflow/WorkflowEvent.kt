package app.checkout.workflow

/** A side effect of a workflow transition, which the machine's owner carries out (a request, a reset). */
abstract class WorkflowEvent

/** The side effects that carry a range and a price (RangeState). */
abstract class RangeBase : WorkflowEvent()

/** Buy now's answer is cleared before the purchase is tried again. */
object BuyNowResetEvent : WorkflowEvent()

/** The buyer's side effects of the buy-now and offer steps: Default buys, Secondary sends the offer. */
enum class SearchUiState { Default, Primary, Secondary }
