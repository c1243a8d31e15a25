package model

/**
 * Which ranges a filter form offers: price, print run.
 */
data class FilterSettings(
    val isFilterByPrice: Boolean,
    val isPrintRunFilter: Boolean,
)
