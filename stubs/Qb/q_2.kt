// Stand-in for the short library name Qb.q_2: kotlinx.coroutines' kotlinx.coroutines.channels.ProducerScope,
// the scope of a callbackFlow / channelFlow, which is also the SendChannel p_2.
package Qb

import kotlinx.coroutines.channels.ProducerScope

interface q_2 : ProducerScope<Any?>, p_2
