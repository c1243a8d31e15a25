// Stands for kotlin-reflect's KotlinTypeFactory under its short name (r: simpleTypeWithNonTrivialMemberScope, the
// member scope before the nullability flag).
package Ab

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, memberScope: MemberScope, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments as List<TypeProjection>, nullable, memberScope)
}
