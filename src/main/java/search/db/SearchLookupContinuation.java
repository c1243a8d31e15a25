/*
 * Continuation for the suspending SearchLookup.lookup, keeping the SearchHost and search
 * parameters across suspension together with the last result and label.
 */
package search.db;

import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lookup.SearchLookup;

public final class SearchLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SearchHost searchHost;
    public SearchParametersEntity searchParams;

    /**
     * No owner is stored, because the call it resumes is static.
     */
    public SearchLookupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, and only this object is passed back in.
        return SearchLookup.lookup(null, null, this);
    }
}
