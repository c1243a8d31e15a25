// Stand-in for the short library name viewcompat.KeyboardControllerApi30: the API 30 soft keyboard controller of a
// view (WindowInsetsController based).
package viewcompat

import android.view.View

class KeyboardControllerApi30(var view: View)
