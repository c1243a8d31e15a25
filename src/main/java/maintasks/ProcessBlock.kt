package maintasks

import com.galvatia.checkoutmycollectibles.core.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Processes a result handed to the view model (MainAction.Process) by keeping it in the state.
 */
class ProcessBlock(
    val viewModel: MainViewModel,
    val value: Any?,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = viewModel.state.value.copy(processed = value)
    }
}
