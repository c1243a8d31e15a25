// Stands for kotlin.jvm.functions.Function1.
package wa

interface k_2<P1, R> : Function1<P1, R>
