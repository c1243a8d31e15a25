package app.checkout.workflow

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.navigation.routes.SearchParametersNavType

// The navigation arguments of the destinations: 0 to 7 as in NavArgumentConfigurator, which stays out of the build (its
// other indices are lambdas of other screens over library calls not in the tree); from 14 on, NavigationConfigurator's
// (AddToOfferDestination gives 14 and 15 under this name).
private fun argumentSetup(index: Int): (NavArgumentBuilder) -> Unit =
    when (index) {
        // Optional strings: nullable with a null default.
        0, 1 -> {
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
        4 -> {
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

        else -> NavigationConfigurator(index)
    }

/** Sets up the navigation argument selected by [index]. */
class CheckoutArgumentConfigurator(
    private val index: Int
) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder) =
        argumentSetup(index).invoke(p1)
}
