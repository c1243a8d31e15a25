package app.image2

data class Parameters(val entries: Map<String, *>) : Iterable<Pair<String, Any?>> {
    companion object {
        val EMPTY = Parameters(emptyMap<String, Any?>())
    }

    /**
     * Pairs each key with null, and throws if any stored value is non-null.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> =
        entries.map {
            // No entry value is ever created, so any non-null value fails the cast
            if (it.value != null) throw ClassCastException()
            Pair<String, Any?>(it.key, null)
        }.iterator()
}
