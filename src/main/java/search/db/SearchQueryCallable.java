/*
 * Callable that runs a query against a SearchHost's database and turns cursor rows into
 * SearchParametersEntity objects. Kinds 0, 1 and 2 read the same fourteen columns and return an
 * entity built from the first row, or null when the cursor is empty. Any other kind walks every
 * row and returns an ArrayList, which is empty when there are no rows. In every kind the cursor is
 * closed and i is called on the query in a finally, so both happen whether reading succeeds or
 * throws.
 */
package search.db;

import android.database.Cursor;

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort;
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity;

import converters.ShapeType;

import i6.m;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import k2.v_2;

public final class SearchQueryCallable implements Callable {
    public final int kind;
    public final SearchHost searchHost;
    /**
     * The query given to J, and the object whose i is called once the cursor is closed.
     */
    public final v_2 searchQuery;

    public SearchQueryCallable(SearchHost searchHost, v_2 sqliteQuery, int i) {
        this.kind = i;
        this.searchHost = searchHost;
        this.searchQuery = sqliteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SearchHost searchHost = this.searchHost;
                // J gets the host's database and this query and returns the cursor that every read
                // below uses. If J throws, the try is never entered, so neither close nor i runs.
                Cursor cursor = k6.b.J(searchHost.database, this.searchQuery);
                try {
                    // Each column position is looked up once, before any row is read, so the row
                    // reads below only use the stored ints.
                    int idIndex = m.q(cursor, "id");
                    int filtersIndex = m.q(cursor, "filters");
                    int promotionIdIndex = m.q(cursor, "promotionId");
                    int searchTermIndex = m.q(cursor, "searchTerm");
                    int sortOrderIndex = m.q(cursor, "sortOrder");
                    int subSearchIndex = m.q(cursor, "subSearch");
                    int createdAtIndex = m.q(cursor, "createdAt");
                    int updatedAtIndex = m.q(cursor, "updatedAt");
                    int lastRunAtIndex = m.q(cursor, "lastRunAt");
                    int searchNameIndex = m.q(cursor, "searchName");
                    int minPriceIndex = m.q(cursor, "minPrice");
                    int maxPriceIndex = m.q(cursor, "maxPrice");
                    int minPrintRunIndex = m.q(cursor, "minPrintRun");
                    int maxPrintRunIndex = m.q(cursor, "maxPrintRun");
                    // Stays null unless moveToFirst succeeds, and null is what an empty cursor
                    // returns.
                    SearchParametersEntity entity = null;
                    // Only the first row is read. Any further rows the query yields are ignored.
                    if (cursor.moveToFirst()) {
                        // id, createdAt, updatedAt and lastRunAt are read with getLong and no
                        // isNull check, unlike the optional columns, so each row is expected to
                        // hold values there.
                        long id = cursor.getLong(idIndex);
                        // filters goes to ShapeType.toFilterMap even when it is null, so that
                        // converter decides what a missing filter string becomes.
                        String filters = cursor.isNull(filtersIndex) ? null : cursor.getString(filtersIndex);
                        Map filterMap = ShapeType.toFilterMap(filters);
                        // promotionId is kept as a boxed Long so that a NULL column stays null
                        // instead of becoming a primitive.
                        Long promotionId = cursor.isNull(promotionIdIndex) ? null : Long.valueOf(cursor.getLong(promotionIdIndex));
                        String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                        // sortOrder is read without an isNull check and passed, together with the
                        // host, to SearchHost.toSearchSort, which produces the SearchSort stored
                        // in the entity.
                        SearchSort sort = SearchHost.toSearchSort(searchHost, cursor.getString(sortOrderIndex));
                        String subSearch = cursor.isNull(subSearchIndex) ? null : cursor.getString(subSearchIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        long lastRunAt = cursor.getLong(lastRunAtIndex);
                        String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                        String minPrice = cursor.isNull(minPriceIndex) ? null : cursor.getString(minPriceIndex);
                        String maxPrice = cursor.isNull(maxPriceIndex) ? null : cursor.getString(maxPriceIndex);
                        String minPrintRun = cursor.isNull(minPrintRunIndex) ? null : cursor.getString(minPrintRunIndex);
                        String maxPrintRun = cursor.isNull(maxPrintRunIndex) ? null : cursor.getString(maxPrintRunIndex);
                        // Arguments follow the same order as the column lookups above, id first
                        // and maxPrintRun last. Swapping two String columns such as minPrice and
                        // maxPrice would still compile but would store the values in the wrong
                        // fields.
                        entity = new SearchParametersEntity(id, filterMap, promotionId, searchTerm, sort, subSearch, createdAt, updatedAt, lastRunAt, searchName, minPrice, maxPrice, minPrintRun, maxPrintRun);
                    }
                    return entity;
                } finally {
                    // close comes before i. Both sit in finally, so they run after the return
                    // value is computed or after a read throws.
                    cursor.close();
                    this.searchQuery.i();
                }
            }
            // Reads the same way as kind 0: the first row becomes an entity, or null is returned.
            // The query given at construction decides which row comes first.
            case 1: {
                SearchHost searchHost = this.searchHost;
                Cursor cursor = k6.b.J(searchHost.database, this.searchQuery);
                try {
                    int idIndex = m.q(cursor, "id");
                    int filtersIndex = m.q(cursor, "filters");
                    int promotionIdIndex = m.q(cursor, "promotionId");
                    int searchTermIndex = m.q(cursor, "searchTerm");
                    int sortOrderIndex = m.q(cursor, "sortOrder");
                    int subSearchIndex = m.q(cursor, "subSearch");
                    int createdAtIndex = m.q(cursor, "createdAt");
                    int updatedAtIndex = m.q(cursor, "updatedAt");
                    int lastRunAtIndex = m.q(cursor, "lastRunAt");
                    int searchNameIndex = m.q(cursor, "searchName");
                    int minPriceIndex = m.q(cursor, "minPrice");
                    int maxPriceIndex = m.q(cursor, "maxPrice");
                    int minPrintRunIndex = m.q(cursor, "minPrintRun");
                    int maxPrintRunIndex = m.q(cursor, "maxPrintRun");
                    SearchParametersEntity entity = null;
                    // moveToFirst returns false for an empty cursor, which skips the whole block
                    // and leaves entity null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String filters = cursor.isNull(filtersIndex) ? null : cursor.getString(filtersIndex);
                        Map filterMap = ShapeType.toFilterMap(filters);
                        Long promotionId = cursor.isNull(promotionIdIndex) ? null : Long.valueOf(cursor.getLong(promotionIdIndex));
                        String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                        // Same unchecked sortOrder read as kind 0, so this row's SearchSort also
                        // comes only from toSearchSort.
                        SearchSort sort = SearchHost.toSearchSort(searchHost, cursor.getString(sortOrderIndex));
                        String subSearch = cursor.isNull(subSearchIndex) ? null : cursor.getString(subSearchIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        long lastRunAt = cursor.getLong(lastRunAtIndex);
                        String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                        String minPrice = cursor.isNull(minPriceIndex) ? null : cursor.getString(minPriceIndex);
                        String maxPrice = cursor.isNull(maxPriceIndex) ? null : cursor.getString(maxPriceIndex);
                        String minPrintRun = cursor.isNull(minPrintRunIndex) ? null : cursor.getString(minPrintRunIndex);
                        String maxPrintRun = cursor.isNull(maxPrintRunIndex) ? null : cursor.getString(maxPrintRunIndex);
                        entity = new SearchParametersEntity(id, filterMap, promotionId, searchTerm, sort, subSearch, createdAt, updatedAt, lastRunAt, searchName, minPrice, maxPrice, minPrintRun, maxPrintRun);
                    }
                    return entity;
                } finally {
                    // The cursor is closed here even if a step while building the entity threw,
                    // and the exception then propagates to the caller of call.
                    cursor.close();
                    this.searchQuery.i();
                }
            }
            // Reads exactly like kinds 0 and 1: the first row, or null.
            case 2: {
                SearchHost searchHost = this.searchHost;
                Cursor cursor = k6.b.J(searchHost.database, this.searchQuery);
                try {
                    int idIndex = m.q(cursor, "id");
                    int filtersIndex = m.q(cursor, "filters");
                    int promotionIdIndex = m.q(cursor, "promotionId");
                    int searchTermIndex = m.q(cursor, "searchTerm");
                    int sortOrderIndex = m.q(cursor, "sortOrder");
                    int subSearchIndex = m.q(cursor, "subSearch");
                    int createdAtIndex = m.q(cursor, "createdAt");
                    int updatedAtIndex = m.q(cursor, "updatedAt");
                    int lastRunAtIndex = m.q(cursor, "lastRunAt");
                    int searchNameIndex = m.q(cursor, "searchName");
                    int minPriceIndex = m.q(cursor, "minPrice");
                    int maxPriceIndex = m.q(cursor, "maxPrice");
                    int minPrintRunIndex = m.q(cursor, "minPrintRun");
                    int maxPrintRunIndex = m.q(cursor, "maxPrintRun");
                    SearchParametersEntity entity = null;
                    // Trace: a cursor with three rows yields one entity built from its first row,
                    // and a cursor with zero rows returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String filters = cursor.isNull(filtersIndex) ? null : cursor.getString(filtersIndex);
                        Map filterMap = ShapeType.toFilterMap(filters);
                        Long promotionId = cursor.isNull(promotionIdIndex) ? null : Long.valueOf(cursor.getLong(promotionIdIndex));
                        String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                        SearchSort sort = SearchHost.toSearchSort(searchHost, cursor.getString(sortOrderIndex));
                        String subSearch = cursor.isNull(subSearchIndex) ? null : cursor.getString(subSearchIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        long lastRunAt = cursor.getLong(lastRunAtIndex);
                        String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                        String minPrice = cursor.isNull(minPriceIndex) ? null : cursor.getString(minPriceIndex);
                        String maxPrice = cursor.isNull(maxPriceIndex) ? null : cursor.getString(maxPriceIndex);
                        String minPrintRun = cursor.isNull(minPrintRunIndex) ? null : cursor.getString(minPrintRunIndex);
                        String maxPrintRun = cursor.isNull(maxPrintRunIndex) ? null : cursor.getString(maxPrintRunIndex);
                        // Building one entity happens only inside the if, so toFilterMap and
                        // toSearchSort are never called for an empty cursor.
                        entity = new SearchParametersEntity(id, filterMap, promotionId, searchTerm, sort, subSearch, createdAt, updatedAt, lastRunAt, searchName, minPrice, maxPrice, minPrintRun, maxPrintRun);
                    }
                    return entity;
                } finally {
                    // The same cleanup order as the other single-row kinds applies: close, then i.
                    cursor.close();
                    this.searchQuery.i();
                }
            }
            // Every kind other than 0, 1 and 2, negative values included, lands here and returns a
            // list instead of one entity.
            default: {
                SearchHost searchHost = this.searchHost;
                Cursor cursor = k6.b.J(searchHost.database, this.searchQuery);
                try {
                    int idIndex = m.q(cursor, "id");
                    int filtersIndex = m.q(cursor, "filters");
                    int promotionIdIndex = m.q(cursor, "promotionId");
                    int searchTermIndex = m.q(cursor, "searchTerm");
                    int sortOrderIndex = m.q(cursor, "sortOrder");
                    int subSearchIndex = m.q(cursor, "subSearch");
                    int createdAtIndex = m.q(cursor, "createdAt");
                    int updatedAtIndex = m.q(cursor, "updatedAt");
                    int lastRunAtIndex = m.q(cursor, "lastRunAt");
                    int searchNameIndex = m.q(cursor, "searchName");
                    int minPriceIndex = m.q(cursor, "minPrice");
                    int maxPriceIndex = m.q(cursor, "maxPrice");
                    int minPrintRunIndex = m.q(cursor, "minPrintRun");
                    int maxPrintRunIndex = m.q(cursor, "maxPrintRun");
                    // The list is presized to getCount(), the number of rows, so appending each
                    // row does not make it grow.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0 and the loop ends after the last row. Three rows give three entities
                    // in cursor order.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String filters = cursor.isNull(filtersIndex) ? null : cursor.getString(filtersIndex);
                        Map filterMap = ShapeType.toFilterMap(filters);
                        Long promotionId = cursor.isNull(promotionIdIndex) ? null : Long.valueOf(cursor.getLong(promotionIdIndex));
                        String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                        // As in the single-row kinds, sortOrder has no isNull check before
                        // toSearchSort.
                        SearchSort sort = SearchHost.toSearchSort(searchHost, cursor.getString(sortOrderIndex));
                        String subSearch = cursor.isNull(subSearchIndex) ? null : cursor.getString(subSearchIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        long lastRunAt = cursor.getLong(lastRunAtIndex);
                        String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                        String minPrice = cursor.isNull(minPriceIndex) ? null : cursor.getString(minPriceIndex);
                        String maxPrice = cursor.isNull(maxPriceIndex) ? null : cursor.getString(maxPriceIndex);
                        String minPrintRun = cursor.isNull(minPrintRunIndex) ? null : cursor.getString(minPrintRunIndex);
                        String maxPrintRun = cursor.isNull(maxPrintRunIndex) ? null : cursor.getString(maxPrintRunIndex);
                        // Each row becomes a new entity appended in cursor order. Nothing is
                        // merged, so two rows with the same id give two entries.
                        arrayList.add(new SearchParametersEntity(id, filterMap, promotionId, searchTerm, sort, subSearch, createdAt, updatedAt, lastRunAt, searchName, minPrice, maxPrice, minPrintRun, maxPrintRun));
                    }
                    // An empty cursor skips the loop and returns the empty list, never null.
                    return arrayList;
                } finally {
                    // Runs after the list is returned or after a row fails. On a failure the
                    // partially filled list is dropped and the exception propagates.
                    cursor.close();
                    this.searchQuery.i();
                }
            }
        }
    }
}
