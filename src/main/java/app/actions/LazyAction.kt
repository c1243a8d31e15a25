/*
 * Runs a no-argument action picked by a kind fixed at construction, casting target to the receiver
 * that kind expects, so a mismatched pair throws ClassCastException. Some kinds send an event or
 * call a listener and return Unit. Others return a value read from target, such as a Vibrator, a
 * Boolean, a list size or a search query. Any kind without its own branch reads a Z0_2 out of a
 * Y0_2 target.
 */
package app.actions

import G.C_2
import S.K1_2
import S.Y0_2
import S.Z0_2
import Y.T0_2
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.braintreepayments.api.B_2
import com.braintreepayments.api.l0_2
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchParam
import listeners.CancelListener
import listeners.RemovedListener
import paymentcallbacks.PaymentCallback
import promotionevents.SortDismissed
import promotionsui.PromotionsViewModel
import viewerevents.CloseViewer
import viewerui.ViewerViewModel

class LazyAction(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
        12 -> {
                // With no payment helper nothing is requested and Unit is returned.
                val paymentHelper = (target as MainActivity).paymentHelper
                if (paymentHelper != null) {
                    val request = l0_2()
                    request.p = false
                    request.x = false
                    request.y = false
                    request.z = false
                    request.A = false
                    request.D = null
                    request.E = 0
                    request.q = true
                    request.r = true
                    request.C = true
                    request.B = false
                    request.t = true
                    // The request is fully filled in before it is handed to the callback, together
                    // with the helper and the code 13.
                    val callback = PaymentCallback(paymentHelper, 13, request)
                    (paymentHelper.client as B_2).a(callback)
                }
                Unit
            }
        11 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val context = target as Context
                val defaultVibrator: Vibrator
                // From API 31 on, the default vibrator comes from VibratorManager; older versions
                // get the vibrator service directly.
                if (sdkInt >= 31) {
                    val systemService = context.getSystemService("vibrator_manager")
                    defaultVibrator = (systemService as VibratorManager).defaultVibrator
                } else {
                    val systemService = context.getSystemService("vibrator")
                    defaultVibrator = systemService as Vibrator
                }
                defaultVibrator
            }
        10 -> ((target as T0_2).value as Boolean)
        9 -> return (target as List<*>).size
        // True only when the count from i() is positive.
        8 -> return (target as C_2).d.b.i() > 0
        7 -> {
                (target as ViewerViewModel).onEvent(CloseViewer)
                Unit
            }
        6 -> {
                (target as RemovedListener).onRemoved()
                Unit
            }
        5 -> {
                (target as CancelListener).onCancel()
                Unit
            }
        // Kinds 4 and 5 behave identically, and both call onCancel on the target.
        4 -> {
                (target as CancelListener).onCancel()
                Unit
            }
        3 -> RecentSearchParam.toQuery(target as RecentSearchParam)
        2 -> ((target as K1_2).d())
        1 -> ((target as J.e_2).j())
        0 -> {
                (target as PromotionsViewModel).onEvent(SortDismissed)
                Unit
            }
        else -> (target as Y0_2).a_2.g.value as Z0_2
        }
    }
}
