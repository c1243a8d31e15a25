/*
 * Resolves no Java type parameter: every lookup returns null.
 */
package app.annotations

import La.Q_2
import Ra.D_2

object EmptyTypeParameterResolver : JavaTypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: D_2): Q_2? {
        return null
    }
}
