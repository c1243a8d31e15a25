package callbacks

/** A clickable text's tap under its name (kind 2: the credit row's add credit): the offset tapped is not read, the action runs. */
class OffsetClickAdapter(private val action: Function0<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        action()
    }
}
