// Stand-in for the short library name walletclient.ReadyToPayCallbacks: Play services' wallet callback binder (not
// served here), which completes the task source with the answer.
package walletclient

import android.os.Binder
import apicall.TaskSource

class ReadyToPayCallbacks(val taskSource: TaskSource, val kind: Int) : Binder()
