package app.listing

import androidx.lifecycle.ViewModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The listing request's view model: its progress and the result it last received.
 */
class ListingViewModel : ViewModel() {
    val uiState = MutableStateFlow(ListingState(progress = RequestProgress.IDLE, result = null))
}
