package com.galvatia.checkoutmycollectibles

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose's `AndroidUiDispatcher.Main` is one per JVM and posts its work to the main looper once, then waits for it to
 * run. Robolectric drops the main looper's messages between tests: a snapshot write at the end of a test (a view
 * model's state) leaves the dispatcher waiting for ever, and with it the global snapshot's apply notifications, so
 * every later compose test never gets idle. Found by Robolectric's plugin loader (META-INF/services), this runs at each
 * test's setup, on its main thread, what the dropped messages would have run. Reflection: the dispatcher lives in the
 * test's sandbox class loader and keeps this state private.
 */
class ComposeDispatcherRevival : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", false, loader)
        val lazy = Class.forName("kotlin.Lazy", false, loader)
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        if (lazy.getMethod("isInitialized").invoke(main) != true) return
        // Main is the dispatcher plus its frame clock; the dispatcher, an interceptor, is the context's last element.
        val context = lazy.getMethod("getValue").invoke(main)
        val dispatcher = context.javaClass.getDeclaredField("element").apply { isAccessible = true }.get(context)
        fun flag(name: String) = type.getDeclaredField(name).apply { isAccessible = true }.getBoolean(dispatcher)
        if (flag("scheduledTrampolineDispatch")) {
            type.getMethod("access\$performTrampolineDispatch", type).invoke(null, dispatcher)
        }
        if (flag("scheduledFrameDispatch")) {
            type.getMethod("access\$performFrameDispatch", type, Long::class.java).invoke(null, dispatcher, System.nanoTime())
        }
    }
}
