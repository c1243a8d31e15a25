/*
 * Handles a click on annotated text. It takes the first annotation tagged "URL" returned for the
 * clicked offset and, if its string starts with lowercase "http", opens it through the stored
 * Context with an ACTION_VIEW intent. Every kind value runs the same steps.
 */
package app.about

import S0.f_2
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the "URL" annotation found at the clicked offset when it is an http(s) link.
 */
class UrlClickHandler(val context: Context, val kind: Int) : Function2<Int, f_2, Unit> {

    override fun invoke(offset: Int, annotatedText: f_2) =
        when (kind) {
            0 -> {
                // When c(...) returns no entry, firstOrNull gives null and nothing is opened.
                annotatedText.c(offset, offset, "URL")
                    .firstOrNull()
                    ?.let {
                        with(it.a) {
                            if (!startsWith("http", false)) return@with
                            context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(this@with) })
                        }
                    }
                Unit
            }
            else -> {
                annotatedText.c(offset, offset, "URL")
                    .firstOrNull()
                    ?.let {
                        with(it.a) {
                            if (!startsWith("http", false)) return@with
                            context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(this@with) })
                        }
                    }
                Unit
            }
        }
}
