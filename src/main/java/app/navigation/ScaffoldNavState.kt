/*
 * Groups a scaffold's state and navigation controller with a mutable enabled flag, all exposed as
 * plain Java fields.
 */
package app.navigation

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavController

class ScaffoldNavState(
    @JvmField val scaffoldState: ScaffoldState,
    @JvmField val navController: NavController,
    resources: Resources,
    @JvmField var enabled: Boolean,
)
