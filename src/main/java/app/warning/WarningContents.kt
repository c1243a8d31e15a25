package app.warning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R

private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.warning_action)) }

/**
 * Contents of the warning row (WarningRowContent's other variants): the label of its button, as Compose calls a row's
 * content (scope, composer, changed).
 */
object WarningContents {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actionLabel: Function3<RowScope, Composer, Int, Unit> = asComposable(label)
}

/** Compose's lambdas implement every arity; Kotlin's cast to a function type checks only the first one they implement. */
@Suppress("UNCHECKED_CAST")
private fun <T> asComposable(block: Any?): T = block as T
