/*
 * Immutable snapshot pairing request progress with an untyped result value.
 */
package app.listing

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

data class ListingState(
    val progress: RequestProgress,
    val result: Any?,
)
