/*
 * Holds three shared g0.a wrappers. They pair the two StringLabel instances and
 * SectionContent.INSTANCE, each with its own fixed integer key.
 */
package app.compose.screens;

public abstract class StyleHolder {
    public static final g0.a primaryStyle = new g0.a(StringLabel.loadingLabel, false, 764862368);
    public static final g0.a secondaryStyle = new g0.a(StringLabel.errorLabel, false, 2113606871);
    public static final g0.a tertiaryStyle = new g0.a(SectionContent.INSTANCE, false, -1399623986);
}
