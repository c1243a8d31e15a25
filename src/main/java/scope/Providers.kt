package scope

import app.checkout.ui2.AppComponent
import app.checkout.ui2.ServiceFactory
import provider.InstanceProvider

/**
 * Providers of the app graph.
 */
object Providers {
    /**
     * The binding with this index, built by ServiceFactory on the first get and kept after it.
     */
    fun singleton(component: AppComponent, id: Int): InstanceProvider = SingletonProvider(ServiceFactory(component, id))

    private class SingletonProvider(private val factory: ServiceFactory) : InstanceProvider {
        @Volatile
        private var instance: Any? = null

        override fun get(): Any = instance ?: synchronized(this) {
            instance ?: factory.get().also { instance = it }
        }
    }
}
