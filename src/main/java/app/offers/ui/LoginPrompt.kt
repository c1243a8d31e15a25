package app.offers.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.DateTimeUtils
import com.galvatia.checkoutmycollectibles.R
import java.time.ZonedDateTime

/**
 * The search's saved-search button: its star is filled in (primary) when [toggled] (the search is one of the saved
 * searches); a tap runs [onClick].
 */
@Composable
fun LoginPrompt(toggled: Boolean, onClick: () -> Unit) {
    TextButton(onClick) {
        Icon(
            Icons.Filled.Star, null,
            tint = if (toggled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        )
        Spacer(Modifier.width(4.dp))
        Text(stringResource(R.string.search_saved_searches))
    }
}

/** A server timestamp (DateTimeUtils.parseTimestamp), or null where it can't be read. */
fun parseDateTime(value: String): ZonedDateTime? = runCatching { DateTimeUtils.parseTimestamp(value) }.getOrNull()
