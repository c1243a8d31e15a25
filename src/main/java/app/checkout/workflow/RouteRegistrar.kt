/*
 * Registers handlers on a StateMachine and entries on a RouteFactory in one pass, picked by index:
 * 0 selects one fixed set, and every other value selects the second. RouteRegistrar keeps the
 * factory, the nameProvider value and the index. Each invoke casts its argument to StateMachine,
 * builds the block through adapterWrappers and runs it, so the factory registrations are issued
 * again on every call.
 */
package app.checkout.workflow

import app.actions.ResultMapper
import app.handlers.CapturedRefHandler
import app.registry.RouteFactory
import app.statemachine.StateKey
import app.statemachine.StateMachine
import jvm.internal.z_2

/**
 * Both lambdas close over factoryInstance and nameProvider. nameProvider is only passed on, to
 * ListStateRule for index 0 and to CapturedRefHandler otherwise.
 */
private fun adapterWrappers(factoryInstance: RouteFactory, nameProvider: z_2, index: Int): (StateMachine) -> Unit =
    when (index) {
        0 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    CalendarLambda(stateMachine, 0),
                )
                // Unlike the CalendarLambda entries around it, this handler also receives
                // nameProvider.
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    ListStateRule(stateMachine, nameProvider, 3),
                )
                stateMachine.add(
                    StateKey(AuctionItemEvent::class.java),
                    CalendarLambda(stateMachine, 1),
                )
                // The last two steps write to factoryInstance instead of the machine, so a single
                // invoke updates both objects.
                factoryInstance.register(
                    StateKey(ProductDetailHeaderFlow::class.java),
                    StoreEventRule(factoryInstance, 9),
                )
                factoryInstance.register(
                    StateKey(WrappedAction::class.java),
                    ResultMapper(28),
                )
            }
        }

        else -> {
            { flowWrapper: StateMachine ->
                flowWrapper.add(
                    StateKey(ValueState::class.java),
                    OnEventLambda(flowWrapper, 23),
                )
                flowWrapper.add(
                    StateKey(MarkerHolderState::class.java),
                    OnEventLambda(flowWrapper, 24),
                )
                flowWrapper.add(
                    StateKey(DoneState::class.java),
                    OnEventLambda(flowWrapper, 25),
                )
                flowWrapper.add(
                    StateKey(RetryState::class.java),
                    OnEventLambda(flowWrapper, 26),
                )
                // Indices 11, 12 and 13 are StateMachine-registration blocks of
                // NavigationConfigurator; here they are passed to register for the auction keys.
                factoryInstance.register(
                    StateKey(SendToAuctionWithFlag::class.java),
                    NavigationConfigurator(11),
                )
                factoryInstance.register(
                    StateKey(SendToAuctionExpedited::class.java),
                    CapturedRefHandler(nameProvider, 1),
                )
                factoryInstance.register(
                    StateKey(SendToAuctionWithProvider::class.java),
                    NavigationConfigurator(12),
                )
                factoryInstance.register(
                    StateKey(AuctionSubmitState::class.java),
                    NavigationConfigurator(13),
                )
                factoryInstance.register(
                    StateKey(SendToAuctionPrimary::class.java),
                    StoreEventRule( factoryInstance, 8),
                )
            }
        }
    }

/** Registers state transitions and the routes on [factoryInstance] selected by [index]. */
class RouteRegistrar(
    private val factoryInstance: RouteFactory,
    private val nameProvider: z_2,
    private val index: Int
) : Function1<Any?, Unit> {
    /**
     * An argument that is not a StateMachine, null included, makes this cast throw before any
     * registration runs.
     */
    override fun invoke(p1: Any?) =
        adapterWrappers(factoryInstance, nameProvider, index).invoke(p1 as StateMachine)

}
