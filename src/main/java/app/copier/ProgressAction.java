/*
 * Deferred composable call that draws either a text item or a rookie designation badge from values
 * captured at construction. The constructor used fixes mode, and invoke picks the target from it,
 * passing the composer it receives.
 */
package app.copier;

import app.collectible.CollectibleComposables;
import app.text.TextComposables;
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation;

public final class ProgressAction implements wa.n_2 {
	public final long id;
	public final int count, position, mode;
	public final Object value;
	public final k0.p_2 context;

	public ProgressAction(k0.p_2 context, long id, String value, int count, int position) {
		mode = 0;
		this.context = context;
		this.id = id;
		this.value = value;
		this.count = count;
		this.position = position;
	}

	public ProgressAction(RookieDesignation value, k0.p_2 context, long id, int count, int position) {
		mode = 1;
		this.value = value;
		this.context = context;
		this.id = id;
		this.count = count;
		this.position = position;
	}

	@Override public Object invoke(Object composer, Object changed) {
		Y.m $composer = (Y.m)composer;
        // Only the low bit of mode is tested; the constructors set only 0 or 1, so each branch's
        // cast matches the type that constructor stored.
        return switch (mode & 1) {
        	case 0 -> {
	        	((Integer)changed).intValue();
	        	// count is passed with its low bit forced on, for example 4 becomes 5, while
	        	// position goes through unchanged.
	        	TextComposables.Text(context, id, (String)value, $composer, Y.d_2.Z(count | 1), position);
	        	yield ja.s.a;
        	}
        	default -> {
        		((Integer)changed).intValue();
	        	CollectibleComposables.RookieDesignationBadge((RookieDesignation)value, context, id, $composer, Y.d_2.Z(count | 1), position);
	        	yield ja.s.a;
	        }
        };
	}
}
