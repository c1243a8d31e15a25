// Stands for runtime-saveable's Saver(save, restore) under its short name (the saver object it returns); the middle
// argument is the kind the project passes (1); k is the restore step as the project's short function type.
package g8

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class i_2(val save: Any, val kind: Int, val restore: Any) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as (SaverScope, Any?) -> Any?)(this, value)

    override fun restore(value: Any): Any? = (restore as (Any) -> Any?)(value)

    val k: wa.k_2<Any?, Any?> = object : wa.k_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = restore(p1!!)
    }
}
