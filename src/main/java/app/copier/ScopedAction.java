/*
 * Replays one of two composable calls with three ints and an action captured at construction. The
 * constructor's argument order decides the mode and thus which call runs.
 */
package app.copier;

import checkout.ui.ComposeUiHelpers;

public final class ScopedAction implements wa.n_2 {
	public final wa.a action;
	public final int primary, secondary, index, mode;

	public ScopedAction(wa.a action, int x, int y, int z) {
		mode = 1;
		this.action = action;
		primary = x;
		secondary = y;
		index = z;
	}

	public ScopedAction(int x, int y, wa.a action, int z) {
		mode = 0;
		primary = x;
		secondary = y;
		this.action = action;
		index = z;
	}

	@Override public Object invoke(Object composer, Object changed) {
        Y.m $composer = (Y.m)composer;
        return switch (mode & 1) {
        	case 0 -> {
				((Integer)changed).intValue();
		        // primary and secondary pass through unchanged; only index gets its low bit forced
		        // on.
		        com.launchdarkly.sdk.android.D_2.a(primary, secondary, Y.d_2.Z(index | 1), $composer, action);
		        yield ja.s.a;
	        }
	        default -> {
		        ((Integer)changed).intValue();
		        // Unlike mode 0, the second int here gets its low bit forced on, for example 2
		        // becomes 3, and index is passed as is.
		        ComposeUiHelpers.EnableNotificationsBanner(primary, Y.d_2.Z(secondary | 1), index, $composer, action);
		        yield ja.s.a;
	        }
        };
	}
}
