package actionui

import actionevents.ItemAction
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of a screen with a primary and a secondary action button, item actions and
 * pull-to-refresh. ActionCallback kind 10 sets the progress flags and then runs the matching
 * action; each screen says what its actions do.
 */
abstract class ActionViewModel : ViewModel() {

    val mutableState = MutableStateFlow(ActionUiState())
    val state = mutableState.asStateFlow()

    abstract suspend fun runPrimaryAction()

    abstract suspend fun runSecondaryAction()

    abstract suspend fun runItemAction(action: ItemAction)

    abstract suspend fun refresh()
}
