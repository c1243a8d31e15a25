/*
 * Models one offer transaction as Moshi decodes it from JSON, with the enums its fields take and a
 * fixed list of sample transactions. OfferStatus and OfferType map each value to Android string
 * resources. OfferStatus also turns a status into a chip background and a chip text colour, read
 * from the LocalColors scheme during composition, so a status chip's look follows from the status
 * alone. Because offerStatus and offerType are nullable while their helpers are members of the
 * enums, a caller must handle the null case before asking for a label or colour. The companion's
 * mockList returns hand-built IxmeRix values without any decoding, for code that needs sample
 * data.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.LocalColors
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.model.ImageModel
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import theme.AcceptedChipBackground
import theme.RejectedChipBackground
import theme.counteredChipBackground
import theme.mutedChipText
import theme.neutralChipBackground

/**
 * The generated Moshi adapter reads JSON keys that match these 22 property names. No non-null
 * property has a default, so a payload missing any of them, for example images or transactionId,
 * fails to decode, while the nullable ones accept null. Moshi has no built-in ZonedDateTime
 * adapter, so the two date fields need one registered on the Moshi instance in use. As a data
 * class, equality and hashCode cover every property, images included, so two transactions with the
 * same transactionId but any other differing value are not equal.
 */
@JsonClass(generateAdapter = true)
data class IxmeRix(

    val approved: Boolean,
    val counterTransactionId: Int?,
    val expirationDate: ZonedDateTime?,
    val isExecuted: Boolean,
    val isOfferWaitingOnMe: Boolean,
    val isOpenedByCurrentUser: Boolean,
    val isRequestForProposal: Boolean,
    val itemCount: Int,
    val offerAmount: Double,
    val offerMethod: OfferMethod,
    val offerStatus: OfferStatus?,
    val offerType: OfferType?,
    val openedByUserId: Int?,
    val openedByUserName: String?,
    val otherUserName: String?,
    val transactionCreated: ZonedDateTime?,
    val transactionFee: Double,
    val transactionId: Int,
    val previousTransactionId: Int?,
    val images: List<ImageModel>,
    val totalPriceAsked: Double,
    val isOpen: Boolean
) {

    /**
     * Each status carries two string resources. labelResource always comes from the offers_status_
     * group, while statusResource follows no single pattern: Open and Accepted point at
     * offers_offer_sent and offers_accepted, and the other four point at offer_status_ strings.
     * With Moshi's standard enum handling, JSON must hold the constant name exactly, so a value
     * such as Countered decodes here, but an unlisted name fails decoding instead of giving a null
     * offerStatus.
     */
    enum class OfferStatus(
        @StringRes val labelResource: Int,
        @StringRes val statusResource: Int
    ) {
        Open(R.string.offers_status_open, R.string.offers_offer_sent),
        Cancelled(R.string.offers_status_cancelled, R.string.offer_status_cancelled),
        Accepted(R.string.offers_status_accepted, R.string.offers_accepted),
        Rejected(R.string.offers_status_rejected, R.string.offer_status_rejected),
        Countered(R.string.offers_status_countered, R.string.offer_status_countered),
        /**
         * The semicolon ends the constants because member functions follow, so a new status goes
         * before it. Both colour functions end in else, so a new status would compile and quietly
         * get the neutral background and the ordinary text colour unless it is added to those when
         * blocks.
         */
        Expired(R.string.offers_status_expired, R.string.offer_status_expired);

        /**
         * Must run inside composition because it reads LocalColors.current. Countered, Cancelled
         * and Expired take their colour from extension functions on the current scheme, so they
         * follow the active colours, while Accepted and Rejected return the theme's top-level
         * values. For example, Cancelled and Expired both resolve to neutralChipBackground(), and
         * Open, the only status left for the else branch, gets that same neutral background.
         */
        @Composable
        fun getChipBackground(): Color {
            return when (this) {
                // The colour scheme is still read before the fixed colour is used.
                Accepted -> {
                    LocalColors.current
                    // AcceptedChipBackground and RejectedChipBackground are imported values rather
                    // than calls on the scheme, so these two chips keep the same background
                    // whichever scheme LocalColors supplies.
                    AcceptedChipBackground
                }
                Rejected -> {
                    LocalColors.current
                    RejectedChipBackground
                }
                // counteredChipBackground() is an extension called on whatever LocalColors.current
                // holds, so Countered is the only status with a scheme-derived background of its
                // own rather than the shared neutral one.
                Countered -> LocalColors.current.counteredChipBackground()
                Cancelled,
                Expired -> LocalColors.current.neutralChipBackground()
                else -> LocalColors.current.neutralChipBackground()
            }
        }

        /**
         * Only Cancelled and Expired get the muted text colour; Open, Accepted, Rejected and
         * Countered use the scheme's ordinary textColor. Paired with getChipBackground, a
         * Cancelled chip shows muted text on the neutral background, while an Open chip shows
         * normal text on that same background, so the two differ in text colour though not in
         * background.
         */
        @Composable
        fun getChipTextColor(): Color {
            return when (this) {
                Cancelled,
                Expired -> LocalColors.current.mutedChipText()
                else -> LocalColors.current.textColor
            }
        }
    }

    /**
     * offerType is nullable, so a payload without a type leaves no labelResource to show; with
     * Moshi's standard enum handling only the names Purchase and Sale decode.
     */
    enum class OfferType(
        @StringRes val labelResource: Int
    ) {
        Purchase(R.string.offer_type_purchase),
        /**
         * Sale appears in three of the mockList entries and Purchase in all the others, so both
         * labels have sample data.
         */
        Sale(R.string.offer_type_sale)
    }

    /**
     * offerMethod is non-null, so a missing or null method fails decoding of the whole
     * IxmeRix. Nothing here ties RequestForProposal to the separate isRequestForProposal
     * flag, so the two can disagree.
     */
    enum class OfferMethod(@StringRes val labelResource: Int) {
        Offer(R.string.offer_method_offer),
        Proposal(R.string.offer_method_proposal),
        /**
         * Renaming any of these constants changes the JSON name the adapter expects, so payloads
         * that still carry the old name would fail to decode.
         */
        RequestForProposal(R.string.offer_method_request_for_proposal)

    }

    /**
     * No IxmeRix property holds this type. Its labels reuse several of OfferStatus's
     * statusResource strings, so a change to one of those strings shows up in both places.
     */
    enum class OfferActionType(@StringRes val labelResource: Int) {
        /**
         * Unknown is declared first, so it has ordinal 0. Code that stores or compares ordinals
         * depends on this order, and inserting a constant anywhere but the end shifts the ordinals
         * of every later one.
         */
        Unknown(R.string.offers_unknown),
        OfferSent(R.string.offers_offer_sent),
        OfferReceived(R.string.offers_offer_received),
        CounterSent(R.string.offers_counter_sent),
        CounterReceived(R.string.offers_counter_received),
        /**
         * Accepted, Cancelled, Expired and Rejected share their names with OfferStatus constants.
         * Both enums are nested in IxmeRix, so code outside either enum must qualify them, as in
         * OfferActionType.Accepted, to get this one.
         */
        Accepted(R.string.offers_accepted),
        CounterAccepted(R.string.offers_counter_accepted),
        Cancelled(R.string.offer_status_cancelled),
        Expired(R.string.offer_status_expired),
        Rejected(R.string.offer_status_rejected),
        /**
         * The four Counter constants each have their own offers_counter_ string, separate from the
         * string of the action their name pairs with, so CounterRejected, for example, does not
         * read the same as Rejected.
         */
        CounterRejected(R.string.offers_counter_rejected),
    }

    /**
     * mockList sits in the companion, so it is called as IxmeRix.mockList() without an instance.
     * Every sample has isRequestForProposal false and offerMethod Offer, so Proposal and
     * RequestForProposal paths get no data from it.
     */
    companion object {

        /**
         * Builds a new list and parses every date string on each call, so each caller gets its own
         * objects. Arguments are positional and follow the constructor's order, and many
         * neighbouring parameters share a type (Booleans, Ints, Doubles, ZonedDateTimes).
         * Reordering the properties of IxmeRix would therefore still compile while silently moving
         * values into the wrong fields here. No counterTransactionId or previousTransactionId in
         * the list matches any transactionId in it, so following those links finds nothing among
         * these samples.
         */
        fun mockList(): List<IxmeRix> {
            // Holds 20 transactions whose transactionIds are distinct and descending, from
            // 69840012 down to 58626839. Every entry has one ImageModel, and only the eighth uses
            // a different image from the rest. Statuses cover Open, Countered, Accepted and
            // Expired but never Cancelled or Rejected, so those two chip colourings get no sample.
            // From the seventh entry on, each expirationDate is exactly four days after its
            // transactionCreated. Only the two entries with approved false carry a non-zero
            // transactionFee, and offerAmount ranges from 0.5 to 11111111.0.
            return listOf(
                IxmeRix(
                    true,
                    12,
                    ZonedDateTime.parse("2023-06-29T22:45:41.187Z"),
                    false,
                    false,
                    true,
                    false,
                    4,
                    11111111.0,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_bravo",
                    ZonedDateTime.parse("2023-03-04T00:00:41.187Z"),
                    0.0,
                    69840012,
                    12,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12111.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-06-29T23:45:41.187Z"),
                    false,
                    true,
                    true,
                    false,
                    4,
                    29.00,
                    OfferMethod.Offer,
                    OfferStatus.Countered,
                    OfferType.Sale,
                    337238,
                    "user_alpha",
                    "user_bravo",
                    ZonedDateTime.parse("2023-03-04T20:00:41.187Z"),
                    0.0,
                    58626884,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    true
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-06-29T18:45:41.187Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.75,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-02T19:12:06.7Z"),
                    0.0,
                    58626858,
                    12,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    true
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-06-29T22:45:41.187Z"),
                    true,
                    true,
                    true,
                    false,
                    1,
                    2.0,
                    OfferMethod.Offer,
                    OfferStatus.Countered,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-02T18:39:24.11Z"),
                    0.0,
                    58626856,
                    123,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    true
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-06T18:12:50.92Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    1.75,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_delta",
                    ZonedDateTime.parse("2023-03-02T18:12:50.92Z"),
                    0.0,
                    58626855,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-06-29T22:45:41.187Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.55,
                    OfferMethod.Offer,
                    OfferStatus.Countered,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_delta",
                    ZonedDateTime.parse("2023-03-02T18:07:39.36Z"),
                    0.0,
                    58626854,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    false,
                    null,
                    ZonedDateTime.parse("2023-03-06T18:01:22.563Z"),
                    false,
                    true,
                    false,
                    false,
                    1,
                    4.48,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Sale,
                    347206,
                    "user_echo",
                    "user_echo",
                    ZonedDateTime.parse("2023-03-02T18:01:22.563Z"),
                    0.224,
                    58626853,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    true
                ),
                IxmeRix(
                    false,
                    null,
                    ZonedDateTime.parse("2023-03-05T23:54:33.84Z"),
                    false,
                    false,
                    false,
                    false,
                    1,
                    0.912,
                    OfferMethod.Offer,
                    OfferStatus.Countered,
                    OfferType.Sale,
                    337238,
                    "user_alpha",
                    "user_foxtrot",
                    ZonedDateTime.parse("2023-03-01T23:54:33.84Z"),
                    0.048,
                    58626852,
                    null,
                    listOf(ImageModel("451a4b8e-9724-4c79-a867-8f165f567756", "Non-Sports/2001/Inkworks_American_Pride_-_Base/5/Fruited_Plain")),
                    0.97,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T22:23:32.787Z"),
                    false,
                    false,
                    true,
                    false,
                    1,
                    0.69,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_golf",
                    ZonedDateTime.parse("2023-03-01T22:23:32.787Z"),
                    0.0,
                    58626851,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    true
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T22:19:11.013Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Expired,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T22:19:11.013Z"),
                    0.0,
                    58626849,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T22:04:47.92Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T22:04:47.92Z"),
                    0.0,
                    58626848,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T20:52:48.457Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Accepted,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T20:52:48.457Z"),
                    0.0,
                    58626847,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T20:18:06.673Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T20:18:06.673Z"),
                    0.0,
                    58626846,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T20:03:18.89Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Accepted,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T20:03:18.89Z"),
                    0.0,
                    58626845,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T20:00:42.243Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T20:00:42.243Z"),
                    0.0,
                    58626844,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T19:57:03.92Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Accepted,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T19:57:03.92Z"),
                    0.0,
                    58626843,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T19:39:47.55Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T19:39:47.55Z"),
                    0.0,
                    58626842,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T19:28:45.067Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Accepted,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T19:28:45.067Z"),
                    0.0,
                    58626841,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T19:26:35.643Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Open,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T19:26:35.643Z"),
                    0.0,
                    58626840,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                ),
                IxmeRix(
                    true,
                    null,
                    ZonedDateTime.parse("2023-03-05T19:23:32.943Z"),
                    true,
                    false,
                    true,
                    false,
                    1,
                    0.5,
                    OfferMethod.Offer,
                    OfferStatus.Accepted,
                    OfferType.Purchase,
                    337238,
                    "user_alpha",
                    "user_gamma",
                    ZonedDateTime.parse("2023-03-01T19:23:32.943Z"),
                    0.0,
                    58626839,
                    null,
                    listOf(ImageModel("ea586da2-94eb-4c67-8cf0-6929eb32b49e", "")),
                    12.0,
                    false
                )
            )
        }
    }
}
