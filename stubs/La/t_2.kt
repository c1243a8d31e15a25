// Stands for a kotlin-reflect descriptor that can be substituted (Substitutable) under its short name, held (f_4:
// substitute(substitutor)).
package La

import kotlin.reflect.jvm.internal.impl.descriptors.Substitutable
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class t_2(@JvmField val descriptor: Substitutable<*>) {
    fun f_4(substitutor: TypeSubstitutor): Any? = descriptor.substitute(substitutor)
}
