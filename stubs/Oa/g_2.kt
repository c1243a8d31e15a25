// Stands for kotlin-reflect's AbstractTypeParameterDescriptor default-type scope block under its short name, built as
// (kind, owner): the owner's item is the type parameter (an Oa.i_2); kind 0 gives the intersection scope of its upper
// bounds (TypeIntersectionScope.create).
package Oa

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope

class g_2(private val kind: Int, private val owner: Any?) : Function0<MemberScope> {
    override fun invoke(): MemberScope {
        val descriptor = ((owner as app.compose.items.HistoryAction).item as i_2).descriptor
        return TypeIntersectionScope.create("Scope for type parameter " + descriptor.name.asString(), descriptor.upperBounds)
    }
}
