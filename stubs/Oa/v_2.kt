// Stands for a kotlin-reflect class descriptor under its short name, held (q: getConstructors, each as an La.t_2).
package Oa

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

open class v_2(@JvmField val descriptor: ClassDescriptor) {
    fun q(): Collection<La.t_2> = descriptor.constructors.map { La.t_2(it) }
}
