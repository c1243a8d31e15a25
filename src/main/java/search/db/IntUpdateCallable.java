/*
 * Callable that runs one shared statement keyed by an integer id and returns d()'s int result
 * boxed as an Integer. The kind chosen at construction picks the host: 0 reads idStatement and
 * database from a SearchHost, and any other value reads the same-named fields from a Converters.
 * Both paths keep one order: take a statement from a(), give it the id, call c, d and n, then j
 * and f in nested finally blocks.
 */
package search.db;

import com.braintreepayments.api.N0_2;

import java.util.concurrent.Callable;

import k2.s;

import db.framework.i_2;

import productdetail.store.Converters;

public final class IntUpdateCallable implements Callable {
    public final int kind;
    public final int id;
    /**
     * Declared as Object so one class can serve both hosts. call casts it by kind, so a host of
     * the wrong type fails with ClassCastException.
     */
    public final Object searchHost;

    public IntUpdateCallable(Object obj, int i, int i2) {
        this.kind = i2;
        this.searchHost = obj;
        this.id = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                SearchHost searchHost = (SearchHost) this.searchHost;
                N0_2 sharedStatement = searchHost.idStatement;
                s db = searchHost.database;
                i_2 statement = sharedStatement.a();
                statement.y(this.id, 1);
                try {
                    db.c();
                    try {
                        Integer rows = Integer.valueOf(statement.d());
                        // n is reached only when d returns normally. If d throws, j still runs,
                        // then f.
                        db.n();
                        return rows;
                    } finally {
                        db.j();
                    }
                } finally {
                    sharedStatement.f(statement);
                }
            default:
                Converters converters = (Converters) this.searchHost;
                N0_2 sharedStatement2 = converters.idStatement;
                s db2 = converters.database;
                i_2 statement2 = sharedStatement2.a();
                statement2.y(this.id, 1);
                try {
                    db2.c();
                    try {
                        Integer rows2 = Integer.valueOf(statement2.d());
                        db2.n();
                        return rows2;
                    } finally {
                        db2.j();
                    }
                } finally {
                    sharedStatement2.f(statement2);
                }
        }
    }
}
