package app.ixmerix

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the offer detail shows (ixmerix.ui.IxmeRixScreens reads it as offerdetail.OfferDetailViewState):
 * the offer and its load progress, its items page by page (nextPageToken "" after the last page), the
 * conversation, the screen, and the progress of the action chosen in the confirm sheet. The conversation screen
 * (ixmerix.ui.IxmeRixScreen) reads the offer and its progress under its own names.
 */
data class OfferDetailState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val ixmeRix: IxmeRix? = null,
    @JvmField val offerItems: List<OfferItem> = listOf(),
    val nextPageToken: String = "0",
    val totalItemCount: Int = 0,
    val isRefreshing: Boolean = false,
    val conversation: OfferConversationResult? = null,
    val conversationProgress: RequestProgress = RequestProgress.IDLE,
    val screen: OfferDetailScreenEnum = OfferDetailScreenEnum.OFFER_DETAIL,
    val isEditing: Boolean = false,
    val canOpenOffer: Boolean = false,
    val interceptBack: Boolean = false,
    val actionProgress: RequestProgress = RequestProgress.IDLE,
    val submitProgress: RequestProgress = RequestProgress.IDLE,
    val offerResult: OfferResult? = null,
    /** Whether the screen shows how the last action went (the confirmed actions and the counter; not entering an edit). */
    val showActionResult: Boolean = false,
    /** The server's message about an action that failed. */
    val actionErrorMessage: String = "",
    /** The multi-item offer's listings (the cart) on the draft's screens, as the make-offer collector reads them. */
    @JvmField val itemList: StateFlow<ArrayList<InventorySearchResult>> = MutableStateFlow(arrayListOf()),
    /** The signed-in user's name: the conversation screen's header names that user first, then the other user. */
    val currentUserName: String? = null,
) {
    /** The offer's load progress under the name the conversation screen (ixmerix.ui.IxmeRixScreen) reads. */
    val requestProgress: RequestProgress get() = progress

    /** The offer under the name the conversation screen reads. */
    val history: IxmeRix? get() = ixmeRix

    companion object {
        /**
         * copy as the compiled Java collectors call it, 22 slots in their order: bit i of mask set keeps slot i.
         * Slots 0-5 are progress, ixmeRix, offerItems, nextPageToken, totalItemCount, isRefreshing; 10 and 11 the
         * conversation and its progress. The make-offer collector gives slots 18-21 (the submit's progress, its
         * result, the offer and its listings) under bits 19-22 of its masks: its calls have one slot fewer than
         * the state it was compiled against, before slot 18. The listings it hands (the cart's, as they were) are
         * not kept: the screen keeps showing the offer's items.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: OfferDetailState,
            progress: RequestProgress?,
            ixmeRix: IxmeRix?,
            offerItems: List<OfferItem>?,
            nextPageToken: String?,
            totalItemCount: Int,
            isRefreshing: Boolean,
            slot6: Any?,
            slot7: Boolean,
            slot8: Any?,
            slot9: Boolean,
            conversation: OfferConversationResult?,
            conversationProgress: RequestProgress?,
            slot12: Any?,
            slot13: Boolean,
            slot14: Any?,
            slot15: Boolean,
            slot16: Any?,
            slot17: Any?,
            slot18: RequestProgress?,
            slot19: OfferResult?,
            slot20: IxmeRix?,
            slot21: ArrayList<*>?,
            mask: Int
        ): OfferDetailState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                progress = if (keep(0)) state.progress else progress!!,
                ixmeRix = if (keep(1)) state.ixmeRix else ixmeRix,
                offerItems = if (keep(2)) state.offerItems else offerItems!!,
                nextPageToken = if (keep(3)) state.nextPageToken else nextPageToken!!,
                totalItemCount = if (keep(4)) state.totalItemCount else totalItemCount,
                isRefreshing = if (keep(5)) state.isRefreshing else isRefreshing,
                conversation = if (keep(10)) state.conversation else conversation,
                conversationProgress = if (keep(11)) state.conversationProgress else conversationProgress!!,
                submitProgress = if (keep(19)) state.submitProgress else slot18!!,
                offerResult = if (keep(20)) state.offerResult else slot19,
            ).let { if (keep(1) && !keep(21)) it.copy(ixmeRix = slot20) else it }
        }
    }
}
