/*
 * Records a search in the recent-search store as a resumable step: the caller enters this same
 * method first and again on each resumption. Between runs the continuation keeps the label and the
 * host. Each query runs through CardComposables.performQuery on the host's database, and a
 * COROUTINE_SUSPENDED answer is returned straight up.
 */
package lookup;

import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity;

import database.CardComposables;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import search.db.IntUpdateCallable;
import search.db.SearchHost;
import search.db.SearchInsertCallable;
import search.db.SearchLookupContinuation;

/**
 * The recent_search DAO's record call: the search is inserted, then only the newest KEPT searches stay. A suspend
 * function written out as its caller, SearchLookupContinuation, resumes it: label 1 after the insert, 2 after the trim.
 */
public final class SearchLookup {
    /** The number of recent searches kept: as many as the search screen offers. */
    public static final int KEPT = 10;

    private SearchLookup() {
    }

    public static Object lookup(SearchHost searchHost, SearchParametersEntity searchParams, Continuation<? super Unit> completion) {
        SearchLookupContinuation continuation;
        // A continuation of this call whose label has its sign bit set is a resumption, so the bit
        // is cleared and the stored label picks the step. Any other completion gets wrapped in a
        // fresh continuation.
        if (completion instanceof SearchLookupContinuation
                && (((SearchLookupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SearchLookupContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SearchLookupContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SearchHost host;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                continuation.searchHost = searchHost;
                continuation.searchParams = searchParams;
                continuation.label = 1;
                if (CardComposables.INSTANCE.performQuery(searchHost.database,
                        new SearchInsertCallable(searchHost, searchParams, 0), continuation) == suspended) {
                    return suspended;
                }
                // The insert finished without suspending, so the trim runs at once on the argument
                // host.
                host = searchHost;
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                host = continuation.searchHost;
                break;
            case 2:
                ResultKt.throwOnFailure(continuation.result);
                return Unit.INSTANCE;
            // Any other label means the continuation was resumed before a first call.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Cleared before the trim so the finished insert's arguments are not held while the second
        // query may be pending.
        continuation.searchHost = null;
        continuation.searchParams = null;
        continuation.label = 2;
        if (CardComposables.INSTANCE.performQuery(host.database, new IntUpdateCallable(host, KEPT, 0), continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
