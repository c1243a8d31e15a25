// Stands for kotlin.Function (the supertype of every FunctionN) under its short name.
package ja

typealias c_2<R> = kotlin.Function<R>
