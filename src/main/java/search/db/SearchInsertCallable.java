/*
 * Callable that inserts one SearchParametersEntity through the host's insert adapter and returns
 * the Long that the adapter's i yields. Every kind takes the same path: c on the database, the
 * insert, n once it has returned, and j in a finally so it runs even when the insert throws.
 */
package search.db;

import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity;

import java.util.concurrent.Callable;

import k2.s;

public final class SearchInsertCallable implements Callable {
    public final int kind;
    public final SearchHost searchHost;
    public final SearchParametersEntity searchParams;

    public SearchInsertCallable(SearchHost searchHost, SearchParametersEntity searchParametersEntity, int i) {
        this.kind = i;
        this.searchHost = searchHost;
        this.searchParams = searchParametersEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // c is called before the try, so if c itself throws, j is not reached.
                this.searchHost.database.c();
                try {
                    // The cast here means the host's insertAdapter must be a SearchInsertAdapter,
                    // or call throws ClassCastException before inserting.
                    SearchInsertAdapter insertAdapter = (SearchInsertAdapter) this.searchHost.insertAdapter;
                    s db = this.searchHost.database;
                    Long l = insertAdapter.i(this.searchParams);
                    db.n();
                    return l;
                } finally {
                    this.searchHost.database.j();
                }
            default:
                this.searchHost.database.c();
                try {
                    SearchInsertAdapter insertAdapter2 = (SearchInsertAdapter) this.searchHost.insertAdapter;
                    s db2 = this.searchHost.database;
                    Long l2 = insertAdapter2.i(this.searchParams);
                    db2.n();
                    return l2;
                } finally {
                    this.searchHost.database.j();
                }
        }
    }
}
