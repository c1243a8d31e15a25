package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap target (the confirmation dialog's actions): runs [onTap] when clicked. */
fun Modifier.tappable(onTap: () -> Unit): Modifier = clickable(onClick = onTap)
