package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's view state as its composables read it: the view model's state flow, read-only.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class OfferViewStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
