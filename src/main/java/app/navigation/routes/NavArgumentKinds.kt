package app.navigation.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.galvatia.checkoutmycollectibles.following.model.Follow

// Kinds 0-7, 23 and 24 of NavArgumentConfigurator (app/navigation/routes/NavArgumentConfigurator.kt, out of the build:
// its other kinds read types in no built file), moved here with their lines: the nav arguments the destinations ask it
// for, a follow's list key and a follow row's slide-in offset.
/**
 * The index selects both the behaviour and the type p1 must have, and a mismatch throws
 * ClassCastException. Indexes 0–7 configure a NavArgumentBuilder; the rest map model objects to
 * keys, flags or Unit.
 */
class NavArgumentConfigurator(val index: Int) : wa.k_2<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (index) {
            // 0 and 1 make an optional string argument: nullable with a null default.
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.defaultValue = null
                p1.nullable = true
                return Unit
            }
            1 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.defaultValue = null
                p1.nullable = true
                return Unit
            }
            // Only the type is set, so the argument has no default and is not nullable.
            2 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                return Unit
            }
            3 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.ReferenceType
                return Unit
            }
            // Non-nullable. The string is parsed as JSON by SearchParametersNavType.
            4 -> {
                p1 as NavArgumentBuilder
                p1.type = SearchParametersNavType(false)
                return Unit
            }
            5 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                return Unit
            }
            // BoolType accepts only "true" or "false". Any other text throws while parsing.
            6 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.BoolType
                return Unit
            }
            7 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.BoolType
                return Unit
            }
            23 -> {
                p1 as Follow
                return "follow-${p1.followId}"
            }
            24 -> {
                // Int.MIN_VALUE negates to itself because of overflow.
                p1 as Int
                return -p1
            }
            else -> throw IllegalArgumentException("kind $index is out of the build")
        }
    }
}
