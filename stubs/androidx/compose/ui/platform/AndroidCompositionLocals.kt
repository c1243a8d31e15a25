// Stands for the static fields of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a Kotlin file's
// class, which Kotlin callers can't name) under their short names: b_2 is LocalContext.
package androidx.compose.ui.platform

object AndroidCompositionLocals {
    @JvmField
    val b_2 = LocalContext
}
