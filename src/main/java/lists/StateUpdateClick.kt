package lists

/**
 * A click over a state (kind 3: the grading footer's credit row, which hands the "use credit" state on to its two
 * handlers).
 */
class StateUpdateClick(
    private val first: (Any?) -> Unit,
    private val second: (Any?) -> Unit,
    private val state: Y.X_2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        first(state.value)
        second(state.value)
    }
}
