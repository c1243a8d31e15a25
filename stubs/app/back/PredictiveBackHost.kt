// Stands for Compose material3's androidx.compose.material3.ModalBottomSheetDialogLayout as its back
// handling reads it: the sheet's view and its back callback (an OnBackInvokedCallback on API 33 and above).
package app.back

interface PredictiveBackHost {
    val view: Any?

    fun callback(): Any?
}
