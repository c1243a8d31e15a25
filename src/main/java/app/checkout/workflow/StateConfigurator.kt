/*
 * Builds a tree of workflow states. Invoking a configurator registers event handlers on the given
 * StateMachine and sets up that state's child states through the shared store. A child is set up
 * in one of three ways. It can be a fresh StateMachine whose handlers are registered and whose
 * definition is then put in store.stateDefinitions under a StateType key. It can be a store.state
 * call with a StateConfigurator of another kind, which nests one level deeper. Or it can be a
 * store.state call with an initializer object. Kind 0 nests kinds 2 to 6, kind 5 nests kind 1, and
 * kind 1 nests kind 7; every nested configurator shares the same store object.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import app.common.StateSetup
import app.stategraph.SendToAuctionWithServiceRef
import app.statemachine.StateMachine
import app.statemachine.StateType
import kotlin.jvm.internal.Ref

/** Registers the event handlers and nested states of one workflow state; [kind] selects which state. */
class StateConfigurator(private val store: SendToAuctionWithServiceRef, private val kind: Int) : (StateMachine) -> Unit {
    /**
     * Kind is fixed at construction, so one instance always builds the same branch; each branch
     * touches only the passed machine, machines it creates itself, and store.
     */
    override fun invoke(state: StateMachine) {
        // Kinds 0 to 8 each have a branch; any other value, negatives included, falls to the else
        // branch.
        when (kind) {
            // Kind 0 registers nine events on the given machine, then three inline error states
            // and five flow states, each configured by its own kind, for example AuctionFlowState
            // by kind 2 and PriceFlowState by kind 6.
            0 -> {
                state.on(StateType(ItemOpened::class.java), TransitionHandlers(state, 27))
                state.on(StateType(ServiceClickAction::class.java), TransitionActions(state, 17))
                state.on(StateType(BackPressed::class.java), TransitionActions(state, 27))
                state.on(StateType(RefreshRequested::class.java), TransitionReactions(state, 2))
                state.on(StateType(MenuRequested::class.java), TransitionRules(state, 8))
                state.on(StateType(AuctionRequested::class.java), TransitionRules(state, 18))
                state.on(StateType(GradingRequested::class.java), TransitionRules(state, 29))
                state.on(StateType(PriceEditRequested::class.java), TransitionHandlers(state, 7))
                state.on(StateType(RemoveRequested::class.java), TransitionHandlers(state, 18))
                // Each inline error state gets a fresh StateMachine with Back and Retry handlers;
                // only its definition is kept, stored under the error state's StateType after both
                // handlers are added.
                val itemErrorKey = StateType(ItemErrorState::class.java)
                val itemError = StateMachine()
                itemError.on(StateType(BackPressed::class.java), TransitionCallbacks(itemError, 10))
                itemError.on(StateType(RetryRequested::class.java), TransitionCallbacks(itemError, 11))
                store.stateDefinitions.put(itemErrorKey, itemError.definition)
                val actionErrorKey = StateType(ActionErrorState::class.java)
                val actionError = StateMachine()
                actionError.on(StateType(BackPressed::class.java), TransitionHandlers(actionError, 28))
                actionError.on(StateType(RetryRequested::class.java), TransitionHandlers(actionError, 29))
                store.stateDefinitions.put(actionErrorKey, actionError.definition)
                val requestErrorKey = StateType(RequestErrorState::class.java)
                val requestError = StateMachine()
                requestError.on(StateType(BackPressed::class.java), TransitionCallbacks(requestError, 8))
                requestError.on(StateType(RetryRequested::class.java), TransitionCallbacks(requestError, 9))
                store.stateDefinitions.put(requestErrorKey, requestError.definition)
                // Each flow gets a new configurator that shares this store, so the nested setups
                // register into the same store object as this branch.
                store.state(StateType(AuctionFlowState::class.java), StateConfigurator(store, 2))
                store.state(StateType(ListingFlowState::class.java), StateConfigurator(store, 3))
                store.state(StateType(ServiceFlowState::class.java), StateConfigurator(store, 4))
                store.state(StateType(GradingFlowState::class.java), StateConfigurator(store, 5))
                store.state(StateType(PriceFlowState::class.java), StateConfigurator(store, 6))
            }
            // Provider flow, nested under kind 5's GradingProviderFlowState: a provider-list
            // request, loading and result initializers, a selection state built by kind 7, and an
            // inline error state with Back and Dismiss.
            1 -> {
                state.on(StateType(ProviderListRequested::class.java), TransitionActions(state, 14))
                store.state(StateType(ProviderLoadingState::class.java), StateInitializers(9))
                store.state(StateType(ProviderSelectionState::class.java), StateConfigurator(store, 7))
                val providerErrorKey = StateType(ProviderErrorState::class.java)
                val providerError = StateMachine()
                providerError.on(StateType(BackPressed::class.java), TransitionRules(providerError, 7))
                providerError.on(StateType(DismissRequested::class.java), TransitionRules(providerError, 9))
                store.stateDefinitions.put(providerErrorKey, providerError.definition)
                // These Back and Dismiss handlers sit on the flow machine itself, apart from the
                // ones just registered on providerError.
                state.on(StateType(BackPressed::class.java), TransitionActions(state, 15))
                state.on(StateType(DismissRequested::class.java), TransitionActions(state, 16))
                store.state(StateType(ProviderResultState::class.java), StateInitializers(10))
            }
            // Auction flow (kind 2): Submit, Edit, Dismiss and Back go to TransitionCallbacks with
            // arguments 4 to 7. An inline confirm state, a loading initializer and an inline
            // result state follow.
            2 -> {
                state.on(StateType(SubmitRequested::class.java), TransitionCallbacks(state, 4))
                state.on(StateType(EditRequested::class.java), TransitionCallbacks(state, 5))
                state.on(StateType(DismissRequested::class.java), TransitionCallbacks(state, 6))
                state.on(StateType(BackPressed::class.java), TransitionCallbacks(state, 7))
                val auctionConfirmKey = StateType(AuctionConfirmState::class.java)
                val auctionConfirm = StateMachine()
                auctionConfirm.on(StateType(ConfirmRequested::class.java), TransitionActions(auctionConfirm, 8))
                auctionConfirm.on(StateType(CancelRequested::class.java), TransitionActions(auctionConfirm, 9))
                store.stateDefinitions.put(auctionConfirmKey, auctionConfirm.definition)
                // The loading state is not built here; store.state receives only an initializer.
                store.state(StateType(AuctionLoadingState::class.java), StateInitializers(5))
                val auctionResultKey = StateType(AuctionResultState::class.java)
                val auctionResult = StateMachine()
                auctionResult.on(StateType(DismissRequested::class.java), TransitionActions(auctionResult, 28))
                auctionResult.on(StateType(BackPressed::class.java), TransitionActions(auctionResult, 29))
                store.stateDefinitions.put(auctionResultKey, auctionResult.definition)
            }
            // The listing flow (kind 3) has the same shape as kind 2, but with two
            // initializer-backed states, loading and submitting, and one inline result state.
            3 -> {
                state.on(StateType(SubmitRequested::class.java), TransitionCallbacks(state, 12))
                state.on(StateType(EditRequested::class.java), TransitionCallbacks(state, 13))
                state.on(StateType(DismissRequested::class.java), TransitionCallbacks(state, 14))
                state.on(StateType(BackPressed::class.java), TransitionCallbacks(state, 15))
                store.state(StateType(ListingLoadingState::class.java), StateInitializers(6))
                store.state(StateType(ListingSubmittingState::class.java), StateInitializers(7))
                val listingResultKey = StateType(ListingResultState::class.java)
                val listingResult = StateMachine()
                listingResult.on(StateType(DismissRequested::class.java), TransitionRules(listingResult, 0))
                listingResult.on(StateType(BackPressed::class.java), TransitionRules(listingResult, 1))
                store.stateDefinitions.put(listingResultKey, listingResult.definition)
            }
            // The service flow (kind 4) is the only branch with shared mutable data. One selection
            // box goes to the flow's SelectionChanged handler, to the list state's Back handler,
            // and to both the submitting and result initializers.
            4 -> {
                // Shared between the handlers of this state and its nested states
                val selection = Ref.ObjectRef<Any>()
                // ObjectRef starts with a null element, so NoSelection is stored before any holder
                // receives the box; all holders share this one object, so a write to element by
                // one is seen by the rest.
                selection.element = NoSelection
                state.on(StateType(DismissRequested::class.java), TransitionHandlers(state, 25))
                state.on(StateType(BackPressed::class.java), TransitionHandlers(state, 26))
                // Here SelectionTransitions takes the box and then the machine; the list state
                // below uses the three-argument form with the machine first.
                state.on(StateType(SelectionChanged::class.java), SelectionTransitions(selection, state))
                store.state(StateType(ServiceLoadingState::class.java), StateInitializers(3))
                val serviceListKey = StateType(ServiceListState::class.java)
                val serviceList = StateMachine()
                serviceList.on(StateType(DismissRequested::class.java), TransitionActions(serviceList, 10))
                serviceList.on(StateType(BackPressed::class.java), SelectionTransitions(serviceList, selection, 2))
                store.stateDefinitions.put(serviceListKey, serviceList.definition)
                // The submitting and result states get the same store and box and differ only in
                // the trailing 0 or 1.
                store.state(StateType(ServiceSubmittingState::class.java), SelectionStateInitializers(store, selection, 0))
                store.state(StateType(ServiceResultState::class.java), SelectionStateInitializers(store, selection, 1))
            }
            // Grading flow (kind 5): Confirm, Cancel, Back and Dismiss go to TransitionCallbacks
            // with arguments 0 to 3, alongside a loading initializer and the nested provider flow.
            5 -> {
                state.on(StateType(ConfirmRequested::class.java), TransitionCallbacks(state, 0))
                state.on(StateType(CancelRequested::class.java), TransitionCallbacks(state, 1))
                store.state(StateType(GradingLoadingState::class.java), StateInitializers(4))
                // This gives the deepest chain here: kind 0, then GradingFlowState (kind 5), then
                // GradingProviderFlowState (kind 1), then ProviderSelectionState (kind 7).
                store.state(StateType(GradingProviderFlowState::class.java), StateConfigurator(store, 1))
                state.on(StateType(BackPressed::class.java), TransitionCallbacks(state, 2))
                state.on(StateType(DismissRequested::class.java), TransitionCallbacks(state, 3))
            }
            // Price flow (kind 6): seven events, InventoryProductSearch among them, go to
            // TransitionCallbacks with arguments 16 to 22. A submitting initializer and an inline
            // confirm state follow.
            6 -> {
                state.on(StateType(InputChanged::class.java), TransitionCallbacks(state, 16))
                state.on(StateType(BackPressed::class.java), TransitionCallbacks(state, 17))
                state.on(StateType(DismissRequested::class.java), TransitionCallbacks(state, 18))
                state.on(StateType(InputCleared::class.java), TransitionCallbacks(state, 19))
                state.on(StateType(InventoryProductSearch::class.java), TransitionCallbacks(state, 20))
                state.on(StateType(CancelRequested::class.java), TransitionCallbacks(state, 21))
                state.on(StateType(ConfirmRequested::class.java), TransitionCallbacks(state, 22))
                store.state(StateType(PriceSubmittingState::class.java), StateInitializers(8))
                val priceConfirmKey = StateType(PriceConfirmState::class.java)
                val priceConfirm = StateMachine()
                priceConfirm.on(StateType(ConfirmRequested::class.java), TransitionActions(priceConfirm, 21))
                priceConfirm.on(StateType(CancelRequested::class.java), TransitionActions(priceConfirm, 22))
                store.stateDefinitions.put(priceConfirmKey, priceConfirm.definition)
            }
            // Provider selection (kind 7) handles GradingProviderSelect and grading-info requests.
            // It sets up a details state and two separate inline error machines, one for submit
            // and one for load.
            7 -> {
                state.on(StateType(GradingInfoRequested::class.java), TransitionRules(state, 10))
                // The details state uses StateSetup from app.common, not StateInitializers.
                store.state(StateType(ProviderDetailsState::class.java), StateSetup(29))
                val submitErrorKey = StateType(ProviderSubmitErrorState::class.java)
                val submitError = StateMachine()
                submitError.on(StateType(BackPressed::class.java), TransitionHandlers(submitError, 13))
                submitError.on(StateType(DismissRequested::class.java), TransitionHandlers(submitError, 14))
                store.stateDefinitions.put(submitErrorKey, submitError.definition)
                val loadErrorKey = StateType(ProviderLoadErrorState::class.java)
                val loadError = StateMachine()
                loadError.on(StateType(BackPressed::class.java), TransitionHandlers(loadError, 11))
                loadError.on(StateType(DismissRequested::class.java), TransitionHandlers(loadError, 12))
                store.stateDefinitions.put(loadErrorKey, loadError.definition)
                state.on(StateType(BackPressed::class.java), TransitionRules(state, 11))
                state.on(StateType(DismissRequested::class.java), TransitionRules(state, 12))
                state.on(StateType(GradingProviderSelect::class.java), TransitionRules(state, 13))
            }
            // Kind 8 is a confirm step with loading and result initializers; no branch in this
            // class creates a configurator of kind 8.
            8 -> {
                state.on(StateType(ConfirmRequested::class.java), TransitionHandlers(state, 5))
                state.on(StateType(CancelRequested::class.java), TransitionHandlers(state, 6))
                store.state(StateType(ConfirmLoadingState::class.java), StateInitializers(1))
                store.state(StateType(ConfirmResultState::class.java), StateInitializers(2))
            }
            else -> {
                // No branch here creates a configurator with a kind outside 0 to 8. Cancel uses
                // TransitionRules, while Confirm and Dismiss use TransitionHandlers.
                state.on(StateType(CancelRequested::class.java), TransitionRules(state, 28))
                state.on(StateType(ConfirmRequested::class.java), TransitionHandlers(state, 0))
                state.on(StateType(DismissRequested::class.java), TransitionHandlers(state, 1))
                store.state(StateType(RemoveConfirmState::class.java), StateInitializers(0))
            }
        }
    }
}
