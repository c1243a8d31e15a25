package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import composables.ListComposables
import kotlin.reflect.KClass

/**
 * A [ViewModelProvider.Factory] that creates the Java class of the included [modelClass].
 */
object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The extras are ignored; only the Java class of modelClass decides what is created.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ListComposables.newViewModel(modelClass.java)
}
