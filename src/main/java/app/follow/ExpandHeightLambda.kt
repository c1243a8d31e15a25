package app.follow

import app.navigation.routes.NavArgumentConfigurator

/** A follow row's offset as it slides in: NavArgumentConfigurator's kind 24, minus its height (from above). */
val ExpandHeightLambda = NavArgumentConfigurator(24)
