/*
 * Checks SearchParameters on its own, with no app or server: how toMap turns its fields into query
 * entries, and which fields its equality compares.
 */
package com.galvatia.checkoutmycollectibles.search

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchParametersTest {

    @Test
    fun queryKeepsOnlyValidPricesAndPrintRunsAndDefaultsTheSort() {
        val query = SearchParameters(
            searchTerm = "brady",
            filters = mapOf("SportPath" to listOf("football", "baseball")),
            minPrice = "0",
            maxPrice = "12.50",
            minPrintRun = "-5",
            maxPrintRun = "1.5"
        ).toMap()
        // With no sort given, the map takes SRP and a StartRow of 1. Of the bounds given, minPrice
        // 0 and maxPrintRun 1.5 are dropped, while maxPrice 12.50 and minPrintRun -5 stay.
        assertEquals("SRP", query["Sort"])
        assertEquals("12.50", query["maxPrice"])
        assertEquals("-5", query["minPrintRun"])
        assertTrue("minPrice" !in query && "maxPrintRun" !in query)
        assertEquals("football,baseball", query["SportPath"])
        assertEquals("1", query["StartRow"])
    }

    @Test
    fun equalityIgnoresPagingAndPrices() {
        val a = SearchParameters(searchTerm = "x", sortOrder = SearchSort.Recent, startRow = 1, minPrice = "5")
        // Copies that differ only in startRow, minPrice or searchName still compare equal; a
        // different sort does not.
        assertEquals(a, a.copy(startRow = 101, minPrice = null, searchName = "saved"))
        assertTrue(a != a.copy(sortOrder = SearchSort.SRP))
    }
}
