/*
 * Callable that runs one of two shared statements of a SearchHost with a single string term and
 * returns d()'s int result as an Integer. Kind 0 uses firstTermStatement and any other kind uses
 * secondTermStatement. Both then keep one order: take a statement from a(), hand it the term
 * together with 1, call c, d and n, then j and f in nested finally blocks.
 */
package search.db;

import com.braintreepayments.api.N0_2;

import java.util.concurrent.Callable;

import k2.s;

import db.framework.i_2;

public final class StringCountCallable implements Callable {
    public final int kind;
    public final SearchHost searchHost;
    public final String searchTerm;

    public StringCountCallable(SearchHost searchHost, String str, int i) {
        this.kind = i;
        this.searchHost = searchHost;
        this.searchTerm = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                SearchHost searchHost = this.searchHost;
                N0_2 sharedStatement = searchHost.firstTermStatement;
                s db = searchHost.database;
                i_2 statement = sharedStatement.a();
                String str = this.searchTerm;
                // A null term goes to s(1) instead of k, so k only ever receives a non-null
                // string.
                if (str == null) {
                    statement.s(1);
                } else {
                    statement.k(1, str);
                }
                try {
                    db.c();
                    try {
                        Integer rows = Integer.valueOf(statement.d());
                        // n runs only after d returns. If d throws, the inner finally still calls
                        // j and the outer one still calls f.
                        db.n();
                        return rows;
                    } finally {
                        db.j();
                    }
                } finally {
                    // f gets the same statement that a() handed out, after j has run.
                    sharedStatement.f(statement);
                }
            default:
                SearchHost searchHost2 = this.searchHost;
                N0_2 sharedStatement2 = searchHost2.secondTermStatement;
                s db2 = searchHost2.database;
                i_2 statement2 = sharedStatement2.a();
                String str2 = this.searchTerm;
                // The same null split as kind 0, applied to the second statement.
                if (str2 == null) {
                    statement2.s(1);
                } else {
                    statement2.k(1, str2);
                }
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
                    // This cleanup runs even when c throws before d is reached.
                    sharedStatement2.f(statement2);
                }
        }
    }
}
