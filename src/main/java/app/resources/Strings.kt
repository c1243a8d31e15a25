package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A string resource's text in the current composition. */
@Composable
fun strings(resourceId: Int): String = stringResource(resourceId)
