/*
 * Selects one configuration block by an integer index and runs it. Indices 0 through 13 each add
 * two to five handlers to a StateMachine under StateKey entries. Indices 14 through 28 each set
 * the type, and sometimes the default and nullability, on a NavArgumentBuilder. Any other index
 * falls back to an optional nullable string argument. NavigationConfigurator holds only the index,
 * and each invoke builds a fresh block through adapterWrappers and applies it to the untyped
 * argument, so the caller must pass the receiver type the chosen block expects.
 */
package app.checkout.workflow

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.navigation.routes.SearchParametersNavType
import app.statemachine.StateKey
import app.statemachine.StateMachine

// Indices 0..13 register state transitions, the rest configure navigation arguments.
private fun adapterWrappers(index: Int): Function1<*, Unit> =
    when (index) {
        // Each StateMachine block calls add in source order, one StateKey per handler. Every
        // handler is built around the same machine it is added to, together with a fixed integer,
        // so a given index always produces the same registrations.
        0 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventRouter(stateMachine, 17),
                )
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    EventRouter(stateMachine, 19),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    EventRouter(stateMachine, 20),
                )
            }
        }

        // Index 1 registers only two handlers, for RetryState and DoneState, with EventRouter
        // integers 15 and 16; unlike index 0 it adds no IdleState entry.
        1 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventRouter(stateMachine, 15),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    EventRouter(stateMachine, 16),
                )
            }
        }

        2 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    EventRouter(stateMachine, 8),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventRouter(stateMachine, 9),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    EventRouter(stateMachine, 10),
                )
            }
        }

        // Index 3 is the largest block, with five OnEventLambda registrations numbered 3 through
        // 7. It is the only one here keyed by PendingState, SelectionState or ProductState.
        3 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    OnEventLambda(stateMachine, 3),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    OnEventLambda(stateMachine, 4),
                )
                stateMachine.add(
                    StateKey(PendingState::class.java),
                    OnEventLambda(stateMachine, 5),
                )
                stateMachine.add(
                    StateKey(SelectionState::class.java),
                    OnEventLambda(stateMachine, 6),
                )
                stateMachine.add(
                    StateKey(ProductState::class.java),
                    OnEventLambda(stateMachine, 7),
                )
            }
        }

        // GradingState is added only by index 4; its RetryState and DoneState entries carry
        // integers 12 and 13.
        4 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(GradingState::class.java),
                    OnEventLambda(stateMachine, 11),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    OnEventLambda(stateMachine, 12),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    OnEventLambda(stateMachine, 13),
                )
            }
        }

        5 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    OnEventLambda(stateMachine, 18),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    OnEventLambda(stateMachine, 19),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    OnEventLambda(stateMachine, 20),
                )
            }
        }

        // ValueState and MarkerHolderState are paired here with OnEventLambda and again in index 9
        // with ItemEventRule, so the same keys are added by more than one index.
        6 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(ValueState::class.java),
                    OnEventLambda(stateMachine, 0),
                )
                stateMachine.add(
                    StateKey(MarkerHolderState::class.java),
                    OnEventLambda(stateMachine, 1),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    OnEventLambda(stateMachine, 2),
                )
            }
        }

        7 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    EventHandler(stateMachine, 27),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    EventHandler(stateMachine, 28),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventHandler(stateMachine, 29),
                )
            }
        }

        // Index 8 is the only block keyed by ErrorState or InventoryProductSearch. It uses
        // EventHandler integers 23 to 26, while index 7 uses 27 to 29.
        8 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventHandler(stateMachine, 23),
                )
                stateMachine.add(
                    StateKey(CancelState::class.java),
                    EventHandler(stateMachine, 24),
                )
                stateMachine.add(
                    StateKey(ErrorState::class.java),
                    EventHandler(stateMachine, 25),
                )
                stateMachine.add(
                    StateKey(InventoryProductSearch::class.java),
                    EventHandler(stateMachine, 26),
                )
            }
        }

        // Indices 9 through 12 all build ItemEventRule handlers. Integers 23 to 27 in indices 9
        // and 10 also appear in indices 7 and 8, but there they go with EventHandler.
        9 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(ValueState::class.java),
                    ItemEventRule(stateMachine, 21),
                )
                stateMachine.add(
                    StateKey(MarkerHolderState::class.java),
                    ItemEventRule(stateMachine, 22),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    ItemEventRule(stateMachine, 23),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    ItemEventRule(stateMachine, 24),
                )
            }
        }

        10 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    ItemEventRule(stateMachine, 25),
                )
                stateMachine.add(
                    StateKey(CancelState::class.java),
                    ItemEventRule(stateMachine, 26),
                )
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    ItemEventRule(stateMachine, 27),
                )
            }
        }

        11 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    ItemEventRule(stateMachine, 17),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    ItemEventRule(stateMachine, 19),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    ItemEventRule(stateMachine, 20),
                )
            }
        }

        12 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    ItemEventRule(stateMachine, 14),
                )
                stateMachine.add(
                    StateKey(CancelState::class.java),
                    ItemEventRule(stateMachine, 15),
                )
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    ItemEventRule(stateMachine, 16),
                )
            }
        }

        // Index 13 is the last StateMachine block. From index 14 on, the lambda parameter is a
        // NavArgumentBuilder, and invoke bridges both kinds only through its unchecked cast; a
        // mismatched argument fails with a ClassCastException when the block runs.
        13 -> {
            { stateMachine: StateMachine ->
                stateMachine.add(
                    StateKey(IdleState::class.java),
                    EventRouter(stateMachine, 2),
                )
                stateMachine.add(
                    StateKey(DoneState::class.java),
                    EventRouter(stateMachine, 3),
                )
                stateMachine.add(
                    StateKey(RetryState::class.java),
                    EventRouter(stateMachine, 4),
                )
            }
        }

        // Only the type is set, so nullability and the default keep the builder's initial values.
        // With no default present, the route must supply this argument.
        14 -> {
            { builder: NavArgumentBuilder ->
                builder.type = SearchParametersNavType(false)
            }
        }

        // A Boolean flag with a default is optional in the route: when it is left out, it reads as
        // false.
        15 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.BoolType
                builder.defaultValue = false
                // BoolType does not allow null, so building the argument fails if this is switched
                // to true.
                builder.nullable = false
            }
        }

        16 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                // NavArgument rejects a null default on a non-nullable argument, so this line and
                // the nullable line below must change together.
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        17 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                // This is the same optional string as index 16: when the route leaves it out, it
                // reads as null.
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        18 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        // IntType cannot be nullable, and no default is set here, so every route using index 19
        // must carry this argument.
        19 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        20 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                // Indices 16, 17, 18, 20, 21, 22, 23 and 27 configure identical optional nullable
                // strings.
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        21 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        22 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        23 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        // Indices 24, 25 and 26, like 19 and 28, produce identical required integer arguments.
        24 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        25 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        26 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        // Index 27 sets up another optional string; a missing value arrives as null, not as an
        // empty string.
        27 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
        }

        // Index 28 is the last explicit branch; any higher or negative index reaches the fallback
        // below.
        28 -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.IntType
            }
        }

        else -> {
            { builder: NavArgumentBuilder ->
                builder.type = NavType.StringType
                // The fallback covers every index outside 0 to 28, negatives included. It produces
                // the same optional nullable string as index 16, so an unexpected index quietly
                // configures a string argument instead of failing.
                builder.defaultValue = null
                builder.nullable = true
            }
        }
    }

/** Runs the state registration or navigation argument setup selected by [index]. */
class NavigationConfigurator(
    private val index: Int
) : Function1<Any?, Unit> {
    // The argument is cast to the receiver type of the selected block.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) =
        (adapterWrappers(index) as Function1<Any?, Unit>).invoke(p1)
}
