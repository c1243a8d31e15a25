// Stand-in for the short library name Qb.p_2: kotlinx.coroutines' kotlinx.coroutines.channels.SendChannel;
// k is trySend.
package Qb

import kotlinx.coroutines.channels.SendChannel

interface p_2 : SendChannel<Any?> {

    fun k(element: Any?): Any? = trySend(element)
}
