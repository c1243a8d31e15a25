// Stands for kotlin.jvm.functions.Function0.
package wa

interface a<R> : Function0<R>
