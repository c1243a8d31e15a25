// Stands for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under its short name (the controller
// LocalSoftwareKeyboardController gives): wraps it; a is hide, b is show.
package K0

import androidx.compose.ui.platform.SoftwareKeyboardController

class u0_2(@JvmField val controller: SoftwareKeyboardController) : SoftwareKeyboardController by controller {
    fun a() = controller.hide()
    fun b() = controller.show()
}
