/*
 * Holds one shared g0.a that wraps GradeSectionContent.INSTANCE with a fixed integer key.
 */
package app.compose.style;

public abstract class ScreenStyles {
    public static final g0.a defaultStyle = new g0.a(GradeSectionContent.INSTANCE, false, 906151614);
}
