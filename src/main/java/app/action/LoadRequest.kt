package app.action

/** Asks for the product detail's items again (a resume that finds none sends it with forceRefresh). */
class LoadRequest(
    val forceRefresh: Boolean,
    val append: Boolean,
) : ScreenEvent()
