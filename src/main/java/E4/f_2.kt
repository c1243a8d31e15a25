package E4

import androidx.compose.runtime.mutableStateOf

/**
 * A value made once under its short name: kind 12 the chosen service's state (-1, none), kind 13 the chosen tab's
 * state (0, the first), kind 17 a click its caller left out (it does nothing).
 */
class f_2(private val kind: Int) : wa.a<Any?> {
    override fun invoke(): Any? = when (kind) {
        12 -> mutableStateOf<Any?>(-1)
        13 -> mutableStateOf<Any?>(0)
        17 -> ja.s.a
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
