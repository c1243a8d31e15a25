// Stands for androidx.compose.ui.focus.FocusRequester under its short name: wraps it (b: requestFocus, c: freeFocus).
package p0

import androidx.compose.ui.focus.FocusRequester

class n_2(@JvmField val requester: FocusRequester) {
    fun b() = requester.requestFocus()
    fun c() = requester.freeFocus()
}
