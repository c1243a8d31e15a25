package config

/**
 * Fixed request settings.
 */
object Defaults {
    /** Rows the inventory asks for per page. */
    const val INVENTORY_ITEMS_PER_PAGE = 25L
}
