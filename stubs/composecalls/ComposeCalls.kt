// Stands for the composite key hash's update of a layout node under a shortened package (applyKeyHash, as u3.m.p).
package composecalls

import androidx.compose.runtime.Composer

object ComposeCalls {
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u3.m.p(keyHash, composer, value, setter)
}
