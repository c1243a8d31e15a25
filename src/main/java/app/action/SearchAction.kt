package app.action

/** Starts a search from [state], the workflow state the screen is in. */
class SearchAction(val state: Any) : ScreenEvent()
