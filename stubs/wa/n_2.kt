// Stands for kotlin.jvm.functions.Function2.
package wa

interface n_2<P1, P2, R> : Function2<P1, P2, R>
