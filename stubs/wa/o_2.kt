// Stands for kotlin.jvm.functions.Function3, whose invoke the project's code names g.
package wa

interface o_2<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    fun g(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = g(p1, p2, p3)
}
