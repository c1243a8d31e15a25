package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * A click on a link text at an offset, built as LambdaDispatcher is (the text, a kind, the
 * context); LambdaDispatcher, a mix of many screens' lambdas, stays out of the build. Kind 1 is
 * its rate-the-app link: a click on any annotated span opens the app's page in the Play Store.
 */
class LinkClickAction(val owner: Any?, val selector: Int, val capture: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (selector == 1) {
            val offset = p1 as Int
            if ((owner as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull() != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    `package` = "com.android.vending"
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tradingapp")
                }
                (capture as Context).startActivity(intent)
            }
        }
        return Unit
    }
}
