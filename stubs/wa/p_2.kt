// Stands for kotlin.jvm.functions.Function4, whose invoke the project's code names j.
package wa

interface p_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun j(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = j(p1, p2, p3, p4)
}
