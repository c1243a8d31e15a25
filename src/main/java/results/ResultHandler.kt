package results

import androidx.activity.result.ActivityResultCallback

/**
 * Receives activity results; kind 13 is the payment flow's launcher in MainActivity, whose result
 * nothing reads.
 */
class ResultHandler(val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {}
}
