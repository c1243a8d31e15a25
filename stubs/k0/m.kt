// Stands for androidx.compose.ui.Modifier.Companion under its short name (a: the companion, the empty modifier). The
// project's code types the value as k0.m, so it is one of these, handing every member on to Modifier.Companion.
package k0

import androidx.compose.ui.Modifier

class m private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val a = m()
    }
}
