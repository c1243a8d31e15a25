/*
 * Redraws SessionSearchSuggestions.SearchSummaryRow with the modifier, title, optional subtitle,
 * remove action, new-result count, title line limit, search parameters and progress it was drawn
 * with.
 */
package T4

import android.support.v4.media.session.SessionSearchSuggestions
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/** Restart lambda of SessionUiUtils.SearchSummaryRow: draws it again with the same arguments and masks. */
class SearchSummaryRowRestart(
    private val modifier: k0.p_2,
    private val title: String,
    private val subtitle: String?,
    private val onRemove: wa.a<*>?,
    private val newResultCount: Int,
    private val titleMaxLines: Int,
    private val parameters: SearchParameters?,
    private val progress: RequestProgress?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        // The stored changed mask is passed with its lowest bit set, and defaults is passed
        // unchanged. changedNow is ignored, so every call redraws the same row.
        SessionSearchSuggestions.SearchSummaryRow(
            modifier, title, subtitle, onRemove, newResultCount, titleMaxLines, parameters, progress, composer,
            Y.d_2.Z(changed or 1), defaults,
        )
        return ja.s.a
    }
}
