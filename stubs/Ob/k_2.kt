// Stand-in for the short library name Ob.k_2: kotlinx.coroutines.CancellableContinuation.
package Ob

typealias k_2<T> = kotlinx.coroutines.CancellableContinuation<T>
