// Stands for kotlin.jvm.functions.Function0 (a fun interface, so that a lambda of a source-form caller can be one).
package wa

fun interface a<R> : Function0<R>
