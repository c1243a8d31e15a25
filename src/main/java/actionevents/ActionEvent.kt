package actionevents

/**
 * What a screen with a primary and a secondary action button, a list of items and pull-to-refresh
 * asks of its ActionViewModel.
 */
sealed interface ActionEvent

enum class ActionButton : ActionEvent {
    PRIMARY,
    SECONDARY,
}

/**
 * An action on the item with id itemId.
 */
data class ItemAction(val itemId: Int) : ActionEvent

object RefreshAction : ActionEvent
