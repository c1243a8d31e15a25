/*
 * Models a search response that Moshi-generated adapters parse from JSON. It holds the matching
 * hits, the total row count, a description string and optional facet lists that narrow the search.
 * Each facet entry pairs a name with a path and a match count. Attribute exposes these through the
 * Facet interface so callers can treat facets alike, while teams, players, grades and categories
 * use their own shapes. The mock factory builds a result with no hits for a given total.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Hits, searchDescription and totalRows are non-null, so JSON missing them fails to parse, while
 * missing facet lists become null.
 */
@JsonClass(generateAdapter = true)
data class SearchResult(
    val attributes: List<Attribute>?,
    val categories: List<AttributeWithId>?,
    val decades: List<Attribute>?,
    val gradeActions: List<Attribute>?,
    val graders: List<Attribute>?,
    val grades: List<Grade>?,
    val hits: List<InventorySearchResult>,
    val owners: List<Attribute>?,
    val parentSets: List<Attribute>?,
    val players: List<Player>?,
    val searchDescription: String,
    val sets: List<Attribute>?,
    val sports: List<Attribute>?,
    val teams: List<Team>?,
    val totalRows: Int,
    val years: List<Attribute>?) {

    companion object {

        /**
         * All facets stay null except owners, which is an empty list like hits.
         */
        fun mock(totalRows: Int): SearchResult {
            return SearchResult(
                attributes = null,
                categories = null,
                decades = null,
                gradeActions = null,
                graders = null,
                grades = null,
                hits = emptyList(),
                owners = emptyList(),
                parentSets = null,
                players = null,
                searchDescription = "",
                sets = null,
                sports = null,
                teams = null,
                years = null,
                totalRows = totalRows
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Attribute(
        override val count: Long,
        override val name: String,
        override val path: String): SearchResult.Facet

    @JsonClass(generateAdapter = true)
    data class Team(
        val id: Int,
        val name: String?,
        val path: String?,
        val count: Long?)

    @JsonClass(generateAdapter = true)
    data class Player(
        val id: Int,
        val name: String?,
        val path: String?,
        val count: Long?)

    @JsonClass(generateAdapter = true)
    data class Grade(
        val id: Int,
        val gradeActionDescription: String?,
        val gradeActionPath: String?,
        val graderName: String?,
        val graderPath: String?,
        val name: String,
        val path: String,
        val count: Int
    )

    /**
     * The JSON "id" field is read into path.
     */
    @JsonClass(generateAdapter = true)
    data class AttributeWithId(
        val count: Long,
        val name: String?,
        @Json(name = "id") val path: String)

    interface Facet {
        val count: Long
        val name: String
        val path: String
    }
}
