package holders

import payments.BraintreeFlow

/**
 * Hears the network registry's connection changes; kind 1 keeps whether the device is offline in
 * the activity's connection state.
 */
class ConnectionListener(val kind: Int, val target: Any?) {
    fun onConnectionChanged(connected: Boolean) {
        (target as BraintreeFlow).value = !connected
    }
}
