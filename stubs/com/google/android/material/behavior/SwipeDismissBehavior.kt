// Stand-in for Material's com.google.android.material.behavior.SwipeDismissBehavior (Material components are not in
// the build; its listener and swipeDirection are package-private there): which way a view may be swiped away, and the
// listener told when it is.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    fun interface OnDismissListener {
        fun onDismiss(view: View)
    }

    var listener: OnDismissListener? = null
    var swipeDirection = 2

    open fun canSwipeDismissView(view: View) = true
}
