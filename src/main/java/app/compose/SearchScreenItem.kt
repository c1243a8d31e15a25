/*
 * Produces one of three search-screen list rows from the same SearchState, chosen by kind: 0 draws
 * a filter chip, 1 a login prompt, and any other value a results header plus a summary row. Every
 * user interaction goes out through onAction rather than being handled here. The click lambdas are
 * wrapped in remember, so recompositions reuse them until their keys change. The header and
 * summary both branch on searchBySavedSearchState.isFlatSearch, which switches the title, the
 * plural wording, the timestamp text and whether a trailing image appears.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.productdetail.ui.NavigationAction
import app.offers.ui.LoginPrompt
import app.offers.ui.parseDateTime
import app.resources.DimenResources
import app.resources.StringResources
import app.savedsearches.SearchState
import app.theme.ColorCopies
import app.theme.summaryBackground
import app.ui.support.ChipWithIcon
import app.ui.support.headerStyle
import com.galvatia.checkoutmycollectibles.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Compose item body for the search screen.
 */
@Composable
fun LazyItemScope.SearchScreenItem(
    state: SearchState,
    onAction: (Any) -> Unit,
    kind: Int
) {
    when (kind) {
        0 -> {
            val filters = state.searchParameters.filters
            // Only filter entries with a non-empty value count. For {a=[x], b=[]} the badge reads
            // 1 and the chip is selected; with no active filters the text is empty and the chip is
            // unselected.
            val activeFilters = filters.filterValues { it.isNotEmpty() }
            val badgeCount = activeFilters.size
            // Keyed on onAction, so the chip keeps one lambda instance across recompositions and
            // picks up a new callback only when onAction changes.
            val onClick = remember(onAction) { { value: Any -> onAction(value) } }
            ChipWithIcon(
                text = if (badgeCount > 0) badgeCount.toString() else "",
                selected = badgeCount > 0,
                iconRes = R.drawable.ic_filter,
                onClick = onClick
            )
        }
        1 -> {
            // The prompt only learns whether a matching saved search id exists; clicking it always
            // sends NavigationAction.SavedSearches.
            val hasSavedSearch = state.findMatchingSavedSearchId() != null
            val onClick = remember(onAction) { { onAction(NavigationAction.SavedSearches) } }
            LoginPrompt(hasSavedSearch, onClick)
        }
        else -> {
            Column(
                modifier = Modifier
                    .padding(top = DimenResources.dp(R.dimen.section_spacing))
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .headerStyle(1)
                        .background(ColorCopies.background(MaterialTheme.colorScheme), RectangleShape)
                        .padding(horizontal = DimenResources.dp(2131100140))
                        .padding(vertical = DimenResources.dp(2131100156))
                ) {
                    val savedSearch = state.searchBySavedSearchState
                    // Flat searches are titled as featured results and others as list results; the
                    // resource text is upper-cased for display.
                    val title = StringResources.get(
                        if (savedSearch.isFlatSearch) {
                            R.string.trxt_featured_results
                        } else {
                            R.string.search_list_results
                        }
                    ).uppercase()
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterStart),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = ColorCopies.get(MaterialTheme.colorScheme),
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    if (state.searchBySavedSearchState.isFlatSearch) {
                        val buyNow = StringResources.get(R.string.trxt_buy_now).uppercase()
                        // The click offset is ignored and the whole current state is sent to
                        // onAction. Keying remember on state rebuilds the lambda whenever the
                        // state changes, so a click never sends an earlier snapshot.
                        val onClick = remember(onAction, state) { { _: Int -> onAction(state) } }
                        ClickableText(
                            text = AnnotatedString(buyNow),
                            modifier = Modifier.align(Alignment.CenterEnd),
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = MaterialTheme.colorScheme.onSecondary,
                                fontWeight = FontWeight.SemiBold
                            ),
                            onClick = onClick
                        )
                    }
                }
                // totalRecords drives both the bold number and the plural choice below.
                val count = state.totalRecords
                val savedSearch = state.searchBySavedSearchState
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.summaryBackground, RectangleShape)
                        .padding(horizontal = DimenResources.dp(2131100140))
                        .padding(vertical = DimenResources.dp(2131100156)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The summary is built as one annotated string so the count can carry its own
                    // bold secondary style while the rest uses the row's base style.
                    val summary = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontWeight = FontWeight.Black
                            )
                        ) {
                            append(count.toString())
                        }
                        append(" ")
                        // count is passed both as the plural quantity and as the format argument,
                        // so the chosen plural form and the inserted number agree.
                        append(
                            StringResources.format(
                                if (savedSearch.isFlatSearch) R.plurals.trxt_items else 2131558404,
                                count,
                                count
                            )
                        )
                        append(" ")
                        if (savedSearch.isFlatSearch) {
                            // When hitsAddedSince is null, or parseDateTime yields null, the flat
                            // summary stops after the count and item wording.
                            val time: ZonedDateTime? = savedSearch.hitsAddedSince?.let { parseDateTime(it) }
                            if (time != null) {
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    // These patterns use the default locale. In English, a time of
                                    // 14:07 on 5 March renders as Mar 05 and 02:07 PM, joined by a
                                    // string resource.
                                    append(time.format(DateTimeFormatter.ofPattern("LLL dd")))
                                }
                                append(" " + StringResources.get(2131689539) + " ")
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    append(time.format(DateTimeFormatter.ofPattern("hh:mm a")))
                                }
                            }
                        } else {
                            // Non-flat searches get a fixed resource string instead of a
                            // timestamp.
                            append(StringResources.get(2131689513))
                        }
                    }
                    Text(
                        text = summary,
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = ColorCopies.get(MaterialTheme.colorScheme)
                        )
                    )
                    Spacer(modifier = Modifier.width(DimenResources.dp(2131100156)))
                    // For non-flat results a weighted spacer pushes the image to the row's end;
                    // flat results end after the fixed-width spacer.
                    if (!savedSearch.isFlatSearch) {
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(2131165372),
                            contentDescription = StringResources.get(2131689533),
                            modifier = Modifier.size(DimenResources.dp(2131099927))
                        )
                    }
                }
            }
        }
    }
}
