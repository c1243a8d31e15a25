/*
 * Captures every argument of TextFieldComposables.TextField so the call can be replayed later with
 * a composer; invoke passes them back in the same order.
 */
package app.copier;

import app.resources.TextFieldComposables;

public final class RecordAction implements wa.n_2 {
	public final boolean enabled;
	public final int requestCode, maxItems;
	public final String query, label, text;
	public final k0.p_2 context;
	public final wa.k_2 source;
	public final wa.a callback;

	public RecordAction(k0.p_2 context, String query, boolean enabled, String label, wa.k_2 source, wa.a callback, String text, int requestCode, int maxItems) {
		this.context = context;
		this.query = query;
		this.enabled = enabled;
		this.label = label;
		this.source = source;
		this.callback = callback;
		this.text = text;
		this.requestCode = requestCode;
		this.maxItems = maxItems;
	}

	@Override public Object invoke(Object composer, Object changed) {
		Y.m $composer = (Y.m)composer;
		((Integer) changed).getClass();
		// requestCode goes in with its low bit set, for example 6 becomes 7, while maxItems is
		// passed as is.
		TextFieldComposables.TextField(context, query, enabled, label, source, callback, text, $composer, Y.d_2.Z(requestCode | 1), maxItems);
		return ja.s.a;
	}
}
