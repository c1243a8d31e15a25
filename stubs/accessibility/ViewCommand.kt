// Stand-in for the short library name accessibility.ViewCommand: the accessibility command of Material's
// SwipeDismissBehavior (dismiss the view), which the recovered DelegatingAdapter implements.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(child: View): Boolean
}
