// Stands for the short class c.a, into which the build merged some of the project's composables; a is the
// confirmation dialog as its caller calls it: the first commit's app/copier/ConfirmDialogContent.kt (title, message,
// Cancel and Delete) in a material dialog on the theme's surface; dismissing it runs onDismiss.
package c

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.window.Dialog
import app.copier.ConfirmDialogContent
import com.galvatia.checkoutmycollectibles.R

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(titleRes: Int, messageRes: Int, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = { onDismiss() }) {
                Surface(shape = MaterialTheme.shapes.medium) {
                    androidx.compose.foundation.layout.Box(Modifier.padding(top = dimensionResource(R.dimen.padding_medium))) {
                        // ConfirmDialogContent runs its third argument on Cancel and its fourth on Delete.
                        ConfirmDialogContent(titleRes, messageRes, { onDismiss() }, { onConfirm() })
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
