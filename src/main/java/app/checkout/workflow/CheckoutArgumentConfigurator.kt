package app.checkout.workflow

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.navigation.routes.SearchParametersNavType

// The navigation arguments of the destinations, under the indices their configurators give them: 0 to 7 as in
// NavArgumentConfigurator, 14 to 28 as in NavigationConfigurator. Both of those also hold other screens' blocks
// (NavigationConfigurator's 0 to 13 register the item-detail state machine), so they stay out of the build until
// those screens come in.
private fun argumentSetup(index: Int): (NavArgumentBuilder) -> Unit =
    when (index) {
        // Optional strings: nullable with a null default.
        0, 1, 16, 17, 18, 20, 21, 22, 23, 27 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        // Only the type is set, so the argument has no default and is not nullable.
        2, 5 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
            }
        }

        3 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.ReferenceType
            }
        }

        // The string is parsed as JSON by SearchParametersNavType.
        4, 14 -> {
            { builder: NavArgumentBuilder ->
                builder.type = SearchParametersNavType(false)
            }
        }

        // BoolType accepts only "true" or "false".
        6, 7 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.BoolType
            }
        }

        15 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.BoolType
                builder.defaultValue = false
                builder.nullable = false
            }
        }

        // Integers get no default and stay non-nullable, so a value always has to be supplied.
        19, 24, 25, 26, 28 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        else -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }
    }

/** Sets up the navigation argument selected by [index]. */
class CheckoutArgumentConfigurator(
    private val index: Int
) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder) =
        argumentSetup(index).invoke(p1)
}
