/*
 * Draws one recent-sale cell as a centred column on the given background: the title in the chosen
 * weight, then the subtitle and detail in the text colour, then the sale date. All four texts
 * share one fixed width. When there is no date, a placeholder string replaces both the date and
 * the time.
 */
package app.productdetail.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.core.theme.mutedTextColor

// ProductDetailComposables.kt's sale row, moved here: the rest of that file (another product detail, with an action
// sheet and dialogs over fields ProductDetailState lacks) stays out.

@Composable
fun SaleDateLabel(
    title: String,
    subtitle: String,
    detail: String,
    date: ZonedDateTime? = null,
    backgroundColor: Color,
    textColor: Color = MaterialTheme.colors.onSecondary,
    titleFontWeight: FontWeight = FontWeight.Bold,
) {
    // All four texts share this 110 dp width, so long values wrap within it instead of widening
    // the column.
    val labelWidth = 110.dp
    // The medium padding dimension serves both as the inner padding and as the gap between the
    // texts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(dimensionResource(app.productdetail.R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(app.productdetail.R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title uses titleFontWeight; the subtitle and detail keep body1's weight.
        Text(
            text = title,
            modifier = Modifier.width(labelWidth),
            style = MaterialTheme.typography.body1.copy(color = textColor, fontWeight = titleFontWeight),
        )
        Text(
            text = subtitle,
            modifier = Modifier.width(labelWidth),
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )
        Text(
            text = detail,
            modifier = Modifier.width(labelWidth),
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )
        // The date is built as one annotated string so that its time line can carry a muted colour
        // while the date line uses textColor.
        Text(
            text = buildAnnotatedString {
                // The date uses the localized short style; with no date, the no-date string is the
                // only content.
                append(date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                    ?: stringResource(app.productdetail.R.string.no_date_information))
                // The newline and the time are added only when there is a date, so the placeholder
                // never gets a second line.
                if (date != null) {
                    append("\n")
                    val time = date.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                        .orEmpty()
                    // The span runs from 0 to time.length, so the whole time is muted; for a
                    // seven-character time the range is 0 to 7.
                    append(
                        AnnotatedString(
                            time,
                            spanStyles = listOf(
                                AnnotatedString.Range(
                                    SpanStyle(color = MaterialTheme.colors.mutedTextColor()),
                                    0,
                                    time.length,
                                )
                            ),
                        )
                    )
                }
            },
            modifier = Modifier.width(labelWidth),
            style = MaterialTheme.typography.body1.copy(color = textColor),
        )
    }
}
