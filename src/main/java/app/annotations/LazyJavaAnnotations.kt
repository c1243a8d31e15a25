/*
 * Presents an owner's annotations as a collection of mapped annotations, converting each one
 * lazily through annotationsCache. Name lookup prefers the owner's own mapped annotation and
 * otherwise asks Va.c_2.a to build one from the owner and c; iteration and isEmpty also take that
 * extra annotation into account.
 */
package app.annotations

import Lb.g_2
import Ma.h_2
import N.t0_2
import O4.A_2
import app.ui3.a
import ka.n_2
import ka.p_2

class LazyJavaAnnotations(
    val c: ac.d_2,
    val annotationOwner: ab.b,
    val withDefaults: Boolean
) : h_2 {

    /**
     * Built by the storage manager of c.d, so the cast requires c.d to be JavaComponents; results
     * are memoized per source annotation.
     */
    val annotationsCache: A_2<Ra.d_2, Ma.b> = (c.d as JavaComponents).storageManager.c(t0_2(19, this))

    override fun g(fqName: jb.c_2): Ma.b? {
        val javaAnnotation = annotationOwner.g(fqName)
        if (javaAnnotation != null) {
            val annotation = annotationsCache.invoke(javaAnnotation)
            if (annotation != null) {
                return annotation
            }
        }
        // Also reached when the cache maps the owner's annotation to null.
        return Va.c_2.a(fqName, annotationOwner, c)
    }

    /**
     * Checks the owner's own annotations and the extra deprecation annotation appended by
     * iterator.
     */
    override fun isEmpty(): Boolean {
        return annotationOwner.annotations.isEmpty() && Va.c_2.a(Ia.m.m_2, annotationOwner, c) == null
    }

    // Mapped owner annotations followed by the mapped deprecation annotation, nulls left out
    override fun iterator(): Iterator<Ma.b> {
        val mapped = Lb.m.F(p_2.g0(annotationOwner.annotations), annotationsCache)
        val deprecatedAnnotation = Va.c_2.a(Ia.m.m_2, annotationOwner, c)
        val all = Lb.m.B(n_2.x(arrayOf(mapped, n_2.x(arrayOf<Any?>(deprecatedAnnotation)))))
        val filtered = g_2(all, false, Lb.p_2.n)
        return Lb.f_2(filtered)
    }

    override fun m(fqName: jb.c_2): Boolean {
        return a.D(this, fqName)
    }
}
