/*
 * Immutable pair of long color values with field-by-field equality, a hash built from both and a
 * readable string form.
 */
package app.copier;

public final class CopierContext {
	public final long defaultColor, linkColor;

	public CopierContext(long defaultColor, long linkColor) {
		this.defaultColor = defaultColor;
		this.linkColor = linkColor;
	}

	@Override
	public boolean equals(final Object other) {
		return (this == other) || (other instanceof CopierContext &&
			r0.t_2.c(defaultColor, ((CopierContext)other).defaultColor) &&
			r0.t_2.c(linkColor, ((CopierContext)other).linkColor));
	}

	@Override
	public int hashCode() {return Long.hashCode(defaultColor) * 31 + Long.hashCode(linkColor);}

	@Override
	public String toString() {
		return "CopierContext(defaultColor=" + r0.t_2.i(defaultColor) + ", linkColor=" + r0.t_2.i(linkColor) + ")";
	}
}
