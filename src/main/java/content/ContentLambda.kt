package content

import com.galvatia.checkoutmycollectibles.following.model.Follow

/** Kind 11: a follow row's notification switch, handing the follow's id (as text) and the new value to target. */
class ContentLambda(private val kind: Int, private val target: Function2<*, *, *>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            11 -> (target as (Any?, Any?) -> Any?)((p1 as Follow).followId.toString(), p2)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
        return Unit
    }
}
