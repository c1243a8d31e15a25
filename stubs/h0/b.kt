// Stands for runtime-saveable's SaveableHolder under its short name (internal there): holds a remembered value and,
// while remembered, registers it with the registry under its key, through the saver (p: the inputs, n: the value).
package h0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class b(
    private var saver: g8.i_2,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var n: Any?,
    @JvmField var p: Array<Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = { with(saver) { save(n) } }

    /** The new saver, registry, key, value and inputs of this composition; the registration follows a new registry or key. */
    fun update(saver: g8.i_2, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        n = value
        p = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        valueProvider().let { check(it == null || registry.canBeSaved(it)) { "$it cannot be saved in the current registry" } }
        entry = registry.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
