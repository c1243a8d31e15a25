package E4

/** An action that does nothing, under its short name: kind 17 is ToggleContainer's default onDismiss (SessionUiUtils). */
class NoOpAction(private val kind: Int) : wa.a<Any?> {
    override fun invoke(): Any? = Unit
}
