package app.follow

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The image slot that ItemContentLambda's kind 12 shows (as FollowScreens.showImage), run on the
 * composer of the compiled code that calls it.
 */
object FollowImage {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showImage(uri: Uri, label: String?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ShowImage(uri, label) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /**
     * The image of [uri], described by [label]. No image loader is in the build, so the slot holds
     * only its description.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ShowImage(uri: Uri, label: String?) {
        Box(Modifier.fillMaxWidth().semantics { if (label != null) contentDescription = label })
    }
}
