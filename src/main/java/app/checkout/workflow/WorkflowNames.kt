package app.checkout.workflow

// The owner's item workflow is written twice in the tree: the numbered handlers (EventRouter, OnEventLambda,
// AuctionEventLambda, ItemEventRule, EventHandler, ListStateRule) with the blocks that register them
// (NavigationConfigurator, RouteRegistrar, StateConfigurator 8, ResultMapper 28 / 29, CalendarLambda 1), and
// StateConfigurator, which names the same handlers, states and events otherwise. The handler numbers, the state each
// handler casts and the event it reads join the two; here each other name is the class it stands for.

// The handler classes, by the numbers StateConfigurator gives them.
typealias TransitionHandlers = EventRouter
typealias TransitionActions = OnEventLambda
typealias TransitionReactions = AuctionEventLambda
typealias TransitionRules = ItemEventRule
typealias TransitionCallbacks = EventHandler
typealias StateInitializers = NavigationConfigurator
typealias SelectionTransitions = ListStateRule
typealias SelectionStateInitializers = RouteRegistrar
typealias StoreEventRule = StateConfigurator
typealias CalendarLambda = AuctionEventLambda
// The destinations' argument set-ups from 14 on (AddToOfferDestination names them so).
typealias CheckoutArgumentConfigurator = NavigationConfigurator

// Events.
typealias ItemOpened = ProductRemovedEvent
typealias BackPressed = RetryState
typealias RetryRequested = CancelState
typealias DismissRequested = DoneState
typealias ConfirmRequested = ValueState
typealias CancelRequested = MarkerHolderState
typealias WorkflowErrorEvent = MarkerHolderState
typealias SubmitRequested = IdleState
typealias EditRequested = BaseState
typealias RefreshRequested = ProductDetailEvent
typealias MenuRequested = ProductUpdatedEvent
typealias AuctionRequested = ItemAmountEvent
typealias GradingRequested = LoadingState
typealias PriceEditRequested = OpenState
typealias RemoveRequested = ClosedState
typealias ProviderListRequested = GradingPriceEvent
typealias SelectionChanged = ItemListState
typealias AuctionListEvent = ItemListState
typealias InputChanged = ProductItemState
typealias InputCleared = PriceEvent
typealias GradingInfoRequested = GradingServiceSelectedEvent
typealias GradingServiceChoice = GradingServiceSelectedEvent
typealias GradingProviderChoice = GradingPriceEvent
typealias GradingProviderSelectedEvent = GradingProviderSelect
typealias ReadyEvent = ErrorState
typealias PendingState = ReadyState
typealias SelectionState = AuctionServiceSelect
typealias AuctionServiceEvent = AuctionServiceSelect
typealias ProductState = ProductClickAction
typealias ProductEvent = ProductClickAction
typealias GradingState = PriceUpdateEvent
typealias RangeChangedEvent = PriceState
// The product detail view model's pieces: an auction's answer, and a service the credit suffices for.
typealias AuctionWorkflowComplete = ValueState
typealias AuctionWorkflowFailed = MarkerHolderState
typealias AuctionServiceAvailable = AuctionServiceSelect

// States: the buyer's buy now and offer,
typealias AuctionFlowState = BuyNowPrimary
typealias AuctionConfirmState = BuyNowDefault
typealias AuctionLoadingState = BuyNowEnabled
typealias AuctionResultState = BuyNowAlt
typealias ListingFlowState = MakeOfferPrimary
typealias ListingLoadingState = MakeOfferDefault
typealias ListingSubmittingState = MakeOfferEnabled
typealias ListingResultState = MakeOfferAlt
// the owner's auction and reprocessing,
typealias ServiceFlowState = SendToAuctionOther
typealias SubmittingState = SendToAuctionOther
typealias ServiceLoadingState = SendToAuctionList
typealias ServiceListState = SendToAuctionDefault
typealias SendToAuctionDetail = SendToAuctionDefault
typealias ServiceSubmittingState = SendToAuctionWithService
typealias ServiceResultState = SendToAuctionAlt
typealias WrappedAction = SendToAuctionService
typealias ProductDetailHeaderFlow = SendToAuctionServiceAlt
typealias ConfirmLoadingState = SendToAuctionEnabled
typealias ConfirmResultState = AuctionFailedState
typealias RemoveConfirmState = AuctionErrorState
typealias ProcessingState = AuctionErrorState
typealias AuctionSubmitState = AuctionErrorAction
typealias AwaitingResultState = AuctionErrorAction
typealias SendToAuctionWithProvider = SendToAuctionProviderState
// grading,
typealias GradingFlowState = SendToGradingDefault
typealias GradingLoadingState = GradingFailureState
typealias SendToGradingFailureState = GradingFailureState
typealias GradingProviderFlowState = SendToGradingPrimary
typealias ProviderLoadingState = SendToGradingEnabled
typealias ProviderSelectionState = SendToGradingExpedited
typealias SendToGradingReady = SendToGradingExpedited
typealias ProviderErrorState = SendToGradingErrorState
typealias ProviderResultState = SendToGradingProviderState
typealias ProviderDetailsState = SendToGradingAlt
typealias ProviderSubmitErrorState = SendToGradingOther
typealias ProviderLoadErrorState = GradingRetryState
// the asking price and remove from sale,
typealias PriceFlowState = EditPriceState
typealias ItemState = EditPriceState
typealias PriceSubmittingState = EditPriceErrorState
typealias PriceConfirmState = NullAction
// and the final states the item's menu leads to.
typealias ItemErrorState = PendingActionFinalAlt
typealias ActionErrorState = PendingActionFinalB
typealias RequestErrorState = PendingActionFinal
