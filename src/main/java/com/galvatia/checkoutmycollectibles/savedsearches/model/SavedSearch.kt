/*
 * Describes one saved search, meaning the filter values a user stored, parsed from JSON by a Moshi
 * adapter generated from the annotation on the class. The searchParameters property turns these
 * values into a SearchParameters through SearchParameters.fromSavedSearch, and mock() supplies a
 * fixed sample.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.model

import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Parameters with defaults may be absent from the JSON and then take their default. Moshi has no
 * built-in ZonedDateTime adapter, so the Moshi instance used to parse the two date fields must
 * have one added.
 */
@JsonClass(generateAdapter = true)
data class SavedSearch(
        val id: Int,
        val attributePaths: String?,
        val decadePath: Int?,
        val gradeActionPath: String?,
        val gradePath: String?,
        val graderPath: String?,
        val listingFormat: ListingFormat,
        val owner: String?,
        val parentSetPath: String?,
        val playerId: Int?,
        val search: String?,
        val setPath: String?,
        val soldOutOption: Availability,
        val sort: String?,
        val sportPath: String?,
        val subSearch: String?,
        val teamId: Int?,
        val title: String,
        val yearMax: Int?,
        val yearMin: Int?,
        val yearPath: Int?,
        val lastUserSearchDate: ZonedDateTime? = null,
        val lastAutomatedSearchDate: ZonedDateTime? = null,
        val newResultCount: Int? = null,
        val shouldNotify: Boolean,
        val minPrice: Double?,
        val maxPrice: Double?,
        val minPrintRun: String?,
        val maxPrintRun: String?,
        val isSelected: Boolean = false
) {

    /**
     * Built on first read and then cached for this instance. As a body property it is left out of
     * equals, hashCode, toString and copy, so a copy builds its own value again.
     */
    val searchParameters: SearchParameters by lazy {
        SearchParameters.fromSavedSearch(this)
    }

    companion object {
        /**
         * Defaulted fields keep their defaults here, so both dates and newResultCount are null and
         * isSelected is false; yearMin and yearMax are null while yearPath is 2018.
         */
        fun mock(): SavedSearch = SavedSearch(
                id = 57,
                attributePaths = "SN",
                decadePath = 2010,
                gradeActionPath = "Ungraded",
                gradePath = "Raw",
                graderPath = "None",
                listingFormat = ListingFormat.All,
                owner = "sampleuser",
                parentSetPath = "Hockey/2018-19/Upper_Deck_CHL",
                playerId = 352531,
                search = "Sample",
                setPath = "Hockey/2018-19/Upper_Deck_CHL_-_Base_-_Exclusives",
                soldOutOption = Availability.Ignore,
                sort = "b",
                sportPath = "Hockey",
                subSearch = "exclusives",
                teamId = 2690,
                title = "Saved Search",
                yearMax = null,
                yearMin = null,
                shouldNotify = true,
                minPrice = 2.0,
                maxPrice = 10.0,
                minPrintRun = "2",
                maxPrintRun = "5",
                yearPath = 2018
        )
    }
}
