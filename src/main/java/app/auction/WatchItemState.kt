package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/**
 * Defaults mean idle with no watch id; null itemId means none is held.
 */
data class WatchItemState(
    val watchProgress: RequestProgress = RequestProgress.IDLE,
    val itemId: Int? = null,
)
