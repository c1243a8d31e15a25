// Stands for navigation-compose's NavHostControllerKt under its short name (d: the save half of its NavControllerSaver,
// the controller's saveState()).
package e2

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object q_2 {
    @JvmField
    val d: (SaverScope, NavHostController) -> Bundle? = { _, navController -> navController.saveState() }
}
