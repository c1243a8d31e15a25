/*
 * Pairs a string key with a value of any type, and its companion keeps the known keys with a
 * default value for each. The default list is built anew on every read. The supported-key list
 * names the same 24 keys in the same order as the defaults, so the two lists change together.
 * Instances compare by key and value. The type checks report whether a value is a Boolean, String
 * or Int, so callers can read it the right way.
 */
package com.galvatia.checkoutmycollectibles.core.featureflag.model

/**
 * Generic over the value type, so the mixed Boolean and Int defaults fit one list typed as
 * FeatureConfiguration<*>; key can be reassigned after construction while data cannot.
 */
class FeatureConfiguration<T>(
    var key: String,
    val data: T
) {
    companion object {
        const val STARTUP_AUTH_FEATURE = "startup-auth"
        const val SEARCH_AUCTION_FEATURE = "search-auctions"
        const val VERTICAL_DETAIL_FEATURE = "single-item-vertical-display"
        const val FOLLOW_PLAYERS_FEATURE = "follow-players"
        const val FOLLOW_TEAMS_FEATURE = "follow-teams"
        const val BETA_FEEDBACK_FEATURE = "beta-feedback-instructions"
        const val HOME_RECENTLY_VIEWED_ITEM_COUNT = "home-recently-viewed-max"
        const val SALES_HISTORY = "sales-history"
        const val PURCHASE_HISTORY = "purchase-history"
        const val FILTER_BY_PRICE = "filter-by-price-mobile"
        const val RECENT_SEARCH_CAROUSEL = "recent-search-carousel-mobile"
        const val SAVE_SEARCH_CAROUSEL = "save-search-carousel-mobile"
        const val OFFER_CONVERSATION_FEATURE = "offer-conversation-mobile"
        const val BRAINTREE_PAYMENT_FEATURE = "braintree-payment-feature"
        const val GOOGLE_PLAY_MINIMUM_UPDATE_VERSION =
            "android-google-play-update-version"
        const val SHOW_FORCE_UPDATE_DIALOG =
            "android-show-force-update-dialog"
        const val MULTI_OFFER_FEATURE =
            "android-multi-offer-feature"
        const val RECENT_SALES_TABLE =
            "android-recent-sales-table"
        /**
         * Unlike the other constants, this key appears in neither the default list nor the
         * supported list below, so it gets no default here.
         */
        const val RECENT_SALES_TABLE_REMOTE_FLAG = "EnableHistoricalSales"
        const val MATCHING_DATA_ITEM_DETAIL_SCREEN =
            "android-market-data-item-detail"
        const val SEARCH_REQUEST_PAGE_SIZE =
            "android-search-request-page-size"
        const val ENTER_ACQUIRED_DATE_AND_PRICE =
            "android-enter-acquired-date-and-price"
        const val YOU_MIGHT_LIKE_LIST = "android-you-might-like-list"
        const val INVENTORY_SEARCH_BAR = "android-inventory-search-bar"
        const val PRINT_RUN_FILTER = "android-print-run-filter"

        /**
         * A custom getter with no backing field, so each read builds a new list of new instances;
         * reassigning the key on one returned entry does not carry over to the next read. Every
         * default is a Boolean except three Int values, 15, 0 and 100, and only the first entry
         * defaults to true.
         */
        val defaultFeatureConfiguration: List<FeatureConfiguration<*>> get() = listOf(
            FeatureConfiguration(key = STARTUP_AUTH_FEATURE, data = true),
            FeatureConfiguration(key = SEARCH_AUCTION_FEATURE, data = false),
            FeatureConfiguration(key = VERTICAL_DETAIL_FEATURE, data = false),
            FeatureConfiguration(key = FOLLOW_PLAYERS_FEATURE, data = false),
            FeatureConfiguration(key = FOLLOW_TEAMS_FEATURE, data = false),
            FeatureConfiguration(key = BETA_FEEDBACK_FEATURE, data = false),
            FeatureConfiguration(key = HOME_RECENTLY_VIEWED_ITEM_COUNT, data = 15),
            FeatureConfiguration(key = SALES_HISTORY, data = false),
            FeatureConfiguration(key = PURCHASE_HISTORY, data = false),
            FeatureConfiguration(key = FILTER_BY_PRICE, data = false),
            FeatureConfiguration(key = RECENT_SEARCH_CAROUSEL, data = false),
            FeatureConfiguration(key = SAVE_SEARCH_CAROUSEL, data = false),
            FeatureConfiguration(key = OFFER_CONVERSATION_FEATURE, data = false),
            FeatureConfiguration(key = BRAINTREE_PAYMENT_FEATURE, data = false),
            FeatureConfiguration(key = GOOGLE_PLAY_MINIMUM_UPDATE_VERSION, data = 0),
            FeatureConfiguration(key = SHOW_FORCE_UPDATE_DIALOG, data = false),
            FeatureConfiguration(key = MULTI_OFFER_FEATURE, data = false),
            FeatureConfiguration(key = RECENT_SALES_TABLE, data = false),
            FeatureConfiguration(key = MATCHING_DATA_ITEM_DETAIL_SCREEN, data = false),
            FeatureConfiguration(key = SEARCH_REQUEST_PAGE_SIZE, data = 100),
            FeatureConfiguration(key = ENTER_ACQUIRED_DATE_AND_PRICE, data = false),
            FeatureConfiguration(key = YOU_MIGHT_LIKE_LIST, data = false),
            FeatureConfiguration(key = INVENTORY_SEARCH_BAR, data = false),
            FeatureConfiguration(key = PRINT_RUN_FILTER, data = false)
        )

        /**
         * Keep in step with defaultFeatureConfiguration. A key added here without a default
         * has no fallback value.
         */
        fun getSupportedFeatureConfigurations(): List<String> = listOf(
            STARTUP_AUTH_FEATURE,
            SEARCH_AUCTION_FEATURE,
            VERTICAL_DETAIL_FEATURE,
            FOLLOW_PLAYERS_FEATURE,
            FOLLOW_TEAMS_FEATURE,
            BETA_FEEDBACK_FEATURE,
            HOME_RECENTLY_VIEWED_ITEM_COUNT,
            SALES_HISTORY,
            PURCHASE_HISTORY,
            FILTER_BY_PRICE,
            RECENT_SEARCH_CAROUSEL,
            SAVE_SEARCH_CAROUSEL,
            OFFER_CONVERSATION_FEATURE,
            BRAINTREE_PAYMENT_FEATURE,
            GOOGLE_PLAY_MINIMUM_UPDATE_VERSION,
            SHOW_FORCE_UPDATE_DIALOG,
            MULTI_OFFER_FEATURE,
            RECENT_SALES_TABLE,
            MATCHING_DATA_ITEM_DETAIL_SCREEN,
            SEARCH_REQUEST_PAGE_SIZE,
            ENTER_ACQUIRED_DATE_AND_PRICE,
            YOU_MIGHT_LIKE_LIST,
            INVENTORY_SEARCH_BAR,
            PRINT_RUN_FILTER
        )
    }

    /**
     * Checks the runtime type of data. An entry whose default is 15 gives isInt true and isBoolean
     * false, and a null data value makes all three checks false; isString is a function, while the
     * other two are properties.
     */
    val isBoolean get() = data is Boolean

    fun isString() = data is String

    val isInt get() = data is Int

    /**
     * Two entries match only when both key and data are equal. Data is compared with equals, so
     * Int 1 and Long 1 differ while two null values match, and the type parameter plays no part
     * because it is erased.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FeatureConfiguration<*>) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal entries always give equal
        // hashes; with null data the second term is 0, leaving 31 times the key's hash.
        return 31 * key.hashCode() + (data?.hashCode() ?: 0)
    }
}
