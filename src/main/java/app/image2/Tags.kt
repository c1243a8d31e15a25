/*
 * Wraps tag values keyed by class and provides a shared empty instance.
 */
package app.image2

data class Tags(val values: Map<Class<*>, *>) {
    companion object {
        val EMPTY = Tags(emptyMap<Class<*>, Any?>())
    }

    override fun toString() = "Tags(tags=$values)"
}
