package C5

import android.support.v4.media.session.SessionSearchSuggestions
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity

/**
 * Restart lambda of four-argument composables under its short name: it draws the composable of its kind again with
 * the same arguments. Kind 7 AutoCompleteItem.
 */
class QuadRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            7 -> SessionSearchSuggestions.AutoCompleteItem(
                first as RequestProgress, second as AutoCompleteEntity, third as k0.p_2, fourth as wa.k_2<*, *>, composer,
                Y.d_2.Z(changed or 1),
            )
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
