/*
 * Pairs each action on the Offer Detail Screen with three Android string resources: a title, a
 * confirmation description and the label for the choice that dismisses the prompt.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.enums

import androidx.annotation.Keep
import com.galvatia.checkoutmycollectibles.R

/**
 * All available actions the user can take in the **Offer Detail Screen**.
 */
@Keep
enum class OfferActions(
    val titleResource: Int,
    val descriptionResource: Int,
    val cancelLabelResource: Int
) {
    ACCEPT(
        R.string.accept_offer_label,
        R.string.accept_confirm_title,
        R.string.action_cancel),
    CANCEL(
        R.string.delete_offer_header,
        R.string.delete_confirm_title,
        R.string.action_keep
    ),
    REJECT(
        R.string.reject_label,
        R.string.reject_confirm_title,
        R.string.reject_offer_label
    ),
    /**
     * Unlike ACCEPT, MAKE_OFFER and ADD_TO_OFFER, which share action_cancel as the third resource,
     * this entry uses a discard label, so dismissing the prompt means dropping the edits.
     */
    SAVE_CHANGES(
        R.string.save_changes_label,
        R.string.save_changes_message,
        R.string.discard_changes_label
    ),
    MAKE_OFFER(R.string.make_an_offer, R.string.make_offer_confirm_title, R.string.action_cancel),
    ADD_TO_OFFER(R.string.add_to_offer_label, R.string.add_to_offer_confirm_title, R.string.action_cancel)
}
