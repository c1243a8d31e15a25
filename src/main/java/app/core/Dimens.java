/*
 * Two card size constants, 80 wide and 56 high, with no unit stated.
 */
package app.core;

public abstract class Dimens {
    public static final float cardWidth = 80;
    public static final float cardHeight = 56;
}
