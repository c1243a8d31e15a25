package payments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity

/**
 * Built as (kind, value), a state holder of the activity that the root screen reads: kind 4 holds
 * whether the device is offline, which the connection listener sets. Built with an activity and a
 * listener, the activity's payment flow: the listener receives the flow's results.
 */
class BraintreeFlow private constructor(
    val kind: Int,
    initial: Any?,
    val listener: ((Any?) -> Any?)?,
) {
    constructor(kind: Int, value: Any?) : this(kind, value, null)

    constructor(activity: FragmentActivity, listener: (Any?) -> Any?) : this(0, null, listener) {
        this.activity = activity
    }

    var activity: FragmentActivity? = null

    /** A Compose state, so the screens that read it follow its changes. */
    var value: Any? by mutableStateOf(initial)
}
