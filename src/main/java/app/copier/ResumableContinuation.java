/*
 * Suspension frame for a DataStoreCollector call: each resume records the result and re-enters
 * owner.e with this same frame, whose public fields it reads.
 */
package app.copier;

import app.datastore.DataStoreCollector;

public final class ResumableContinuation extends pa.c_2 {
	public final DataStoreCollector owner;
	public Object result;
	public int label;

	public ResumableContinuation(DataStoreCollector owner, na.e_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override public Object invokeSuspend(final Object result) {
		this.result = result;
		// sign bit flags the call as a resumption
		label |= Integer.MIN_VALUE;
		return owner.e(null, this);
	}
}
