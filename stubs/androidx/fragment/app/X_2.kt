// Stand-in for the short library name androidx.fragment.app.X_2: androidx.activity's
// ActivityResultContracts, chosen by kind: 3 is RequestPermission, any other kind
// StartActivityForResult.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class X_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = when (kind) {
        3 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
