package connectivity

import tracking.ConnectivityTracker

/**
 * Where the network registry asks whether the device is connected; kind 2 reads the tracker.
 */
class ConnectivitySource(val kind: Int, val tracker: ConnectivityTracker) {
    fun isConnected(): Boolean = tracker.refresh()
}
