package rookie

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

/** The rookie form that FormContent's variant 1 draws, in no file of the tree: written from its call. */
object RookieScreens {
    /** The label and hint, the certificate's type and number and the designation; the label's button sends action. */
    @JvmStatic
    @Composable
    fun RookieFormContent(
        label: String,
        hint: String,
        certType: String,
        certNumber: String,
        certLength: Int,
        designation: RookieDesignation,
        action: () -> Unit,
    ) {
        Column {
            TextButton(action) { Text(label, style = MaterialTheme.typography.subtitle1) }
            Text(hint, style = MaterialTheme.typography.caption)
            Text("$certType $certNumber")
            Text(designation.label, color = designation.color)
        }
    }
}
