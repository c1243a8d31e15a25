/*
 * Receives a boolean value and runs a stored action: mode 0 runs it for every value, any other
 * mode only when the value is true.
 */
package app.copier;

public final class BooleanCallback implements Rb.i_2 {
	public final wa.a action;
	public final int mode;

	public BooleanCallback(wa.a action, int mode) {
		this.mode = mode;
		this.action = action;
	}

	@Override public Object e(final Object value, final na.e_2 continuation) {
        return switch (mode) {
        	case 0 -> {
        		((Boolean)value).booleanValue();
				action.invoke();
        		yield ja.s.a;
        	}
        	default -> {
				if (((Boolean)value)) action.invoke();
				yield ja.s.a;
			}
        };
	}
}
