package app.formatting

/**
 * Counts as the app shows them.
 */
object NumberFormats {
    /**
     * The count as text, or the limit with a plus once the count passes it: 120 with a limit of
     * 99 shows "99+".
     */
    @JvmStatic
    fun capped(count: Int, limit: Int): String = if (count > limit) "$limit+" else count.toString()
}
