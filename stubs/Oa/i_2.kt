// Stands for kotlin-reflect's AbstractTypeParameterDescriptor under its short name, held (z: getTypeConstructor).
package Oa

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

open class i_2(@JvmField val descriptor: AbstractTypeParameterDescriptor) {
    fun z(): TypeConstructor = descriptor.typeConstructor
}
