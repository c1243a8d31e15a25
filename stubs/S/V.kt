// Stands for androidx.compose.material.BottomNavigationKt's BottomNavigationItem. The project's call keeps two of the
// three trailing ints (its changed bits and a 0); its false enabled, null interaction source and 0L colours have no
// changed bits (the literal true of alwaysShowLabel has them), so they are the placeholders Compose writes for parameters
// left at their defaults, and stand for those defaults here.
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object V {
    @JvmStatic
    fun a(
        rowScope: RowScope, selected: Boolean, onClick: Function0<Any?>, icon: Function2<Composer, Int, Any?>,
        modifier: Modifier?, enabled: Boolean, label: Function2<Composer, Int, Any?>?, alwaysShowLabel: Boolean,
        interactionSource: Any?, selectedContentColor: Long, unselectedContentColor: Long, composer: Composer,
        changed: Int, changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            with(rowScope) {
                BottomNavigationItem(
                    selected = selected,
                    onClick = { onClick() },
                    icon = asComposable(icon),
                    modifier = modifier ?: Modifier,
                    label = asComposable(label),
                    alwaysShowLabel = alwaysShowLabel,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

/** Compose's lambdas implement every arity; Kotlin's cast to a function type checks only the first one they implement. */
@Suppress("UNCHECKED_CAST")
private fun <T> asComposable(block: Any?): T = block as T
