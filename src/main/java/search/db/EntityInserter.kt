/*
 * Writes either a saved recent search or a product detail row, choosing the SQL text and the
 * binding steps by the kind given at construction. c returns the statement text and g fills its
 * numbered placeholders from one entity, so for each kind the two must list the same columns in
 * the same order. Nullable fields take one call when null and another when set. Enums, filter maps
 * and rookie designations are turned into text before binding, and source serves as the converter
 * for product rows.
 */
package search.db

import A8.p_2
import H9.I_2
import H9.N_2
import I9.e_2
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import k2.j_2
import db.framework.i_2
import productdetail.store.Converters

// kind 0 writes recent searches; any other kind writes product details.
class EntityInserter(val source: Any, db: ComcDatabase_Impl, val kind: Int) : j_2<Any>(db) {
            /**
             * Both statements pass the id through nullif, so an entity whose id is 0 is written
             * with a NULL id. A recent search replaces any row it conflicts with, while a
             * conflicting product detail is skipped and the stored row is kept.
             */
            override fun c(): String = when (kind) { 0 -> "INSERT OR REPLACE INTO `recent_search` (`id`,`filters`,`promotionId`,`searchTerm`,`sortOrder`,`subSearch`,`createdAt`,`updatedAt`,`lastRunAt`,`searchName`,`minPrice`,`maxPrice`,`minPrintRun`,`maxPrintRun`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
                else -> "INSERT OR IGNORE INTO `product_detail` (`id`,`description`,`grade`,`gradeId`,`imageId`,`itemId`,`listingNumber`,`productId`,`rookieDesignation`,`serialNumber`,`setName`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)" }
            override fun g(stmt: i_2, value: Any) {
                when (kind) {
                // Placeholders 1 to 14 follow the column order in c(). For kind 0, value must be a
                // SearchParametersEntity or the cast throws ClassCastException.
                0 -> { val e = value as SearchParametersEntity
            stmt.y(e.id, 1)
            val recentSearchDao = (source as SearchHost).recentSearchDao
            // filters are stored as JSON text
            val filters: Map<String, List<String>> = e.filters
            val _tmpFilters = I_2(p_2(1)).b(N_2.f(Map::class.java, String::class.java, List::class.java, String::class.java), e_2.a, null).d(filters)
            stmt.k(2, _tmpFilters)
            if (e.promotionId == null) { stmt.s(3) } else { stmt.y(e.promotionId, 3) }
            if (e.searchTerm == null) { stmt.s(4) } else { stmt.k(4, e.searchTerm) }
            // Each sort constant is written as its own name, so SearchSort.HighPrice becomes
            // "HighPrice" at index 5. Any constant not listed throws IllegalArgumentException, so
            // a new sort value needs its own branch here.
            val _tmp = when (e.sortOrder) {
                SearchSort.Recent -> "Recent"
                SearchSort.CardNum -> "CardNum"
                SearchSort.Oldest -> "Oldest"
                SearchSort.Newest -> "Newest"
                SearchSort.SRP -> "SRP"
                SearchSort.HighPrice -> "HighPrice"
                SearchSort.LowPrice -> "LowPrice"
                SearchSort.BigDiscount -> "BigDiscount"
                SearchSort.PercentOff -> "PercentOff"
                SearchSort.PrintRun -> "PrintRun"
                SearchSort.LeastInStock -> "LeastInStock"
                SearchSort.MostInStock -> "MostInStock"
                SearchSort.EndingSoonest -> "EndingSoonest"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + e.sortOrder) }
            stmt.k(5, _tmp)
            if (e.subSearch == null) { stmt.s(6) } else { stmt.k(6, e.subSearch) }
            stmt.y(e.createdAt, 7)
            stmt.y(e.updatedAt, 8)
            stmt.y(e.lastRunAt, 9)
            if (e.searchName == null) { stmt.s(10) } else { stmt.k(10, e.searchName) }
            if (e.minPrice == null) { stmt.s(11) } else { stmt.k(11, e.minPrice) }
            if (e.maxPrice == null) { stmt.s(12) } else { stmt.k(12, e.maxPrice) }
            if (e.minPrintRun == null) { stmt.s(13) } else { stmt.k(13, e.minPrintRun) }
            if (e.maxPrintRun == null) { stmt.s(14) } else { stmt.k(14, e.maxPrintRun) } }
                else -> { val e = value as ProductEntity
            stmt.y(e.id, 1)
            if (e.description == null) { stmt.s(2) } else { stmt.k(2, e.description) }
            if (e.grade == null) { stmt.s(3) } else { stmt.k(3, e.grade) }
            stmt.y(e.gradeId, 4)
            if (e.imageId == null) { stmt.s(5) } else { stmt.k(5, e.imageId) }
            val _tmpItemId = e.itemId
            if (_tmpItemId == null) { stmt.s(6) } else { stmt.y(_tmpItemId.toLong(), 6) }
            if (e.listingNumber == null) { stmt.s(7) } else { stmt.k(7, e.listingNumber) }
            stmt.y(e.productId, 8)
            // source is cast to Converters only when a rookie designation is present, so a product
            // without one still binds even if source is some other type.
            if (e.rookieDesignation == null) { stmt.s(9) } else { stmt.k(9, Converters.convert(source as Converters, e.rookieDesignation)) }
            if (e.serialNumber == null) { stmt.s(10) } else { stmt.k(10, e.serialNumber) }
            if (e.setName == null) { stmt.s(11) } else { stmt.k(11, e.setName) }
            stmt.y(e.createdAt, 12) } } }
        }
