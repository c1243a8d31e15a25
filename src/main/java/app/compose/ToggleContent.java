/*
 * Pairs a boolean with one untyped value and, on invoke, passes both with the composer to one of
 * three functions picked by kind. value is cast to the type the chosen function needs, so it must
 * be a wa.a for kind 0, a g0.a for kind 1 and an x0_2 for any other kind.
 */
package app.compose;

import app.offers.ui.AppUtils;
import app.theme.ColorCopies;
import S.x0_2;
import uc.ComposeHelpers;

public final class ToggleContent implements wa.n_2 {
    public final int changedFlags;
    public final int kind;
    public final boolean toggled;
    public final Object value;

    public ToggleContent(boolean toggled, Object obj, int changedFlags, int kind) {
        this.kind = kind;
        this.toggled = toggled;
        this.value = obj;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m composer;
        switch (this.kind) {
            case 0:
                composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                AppUtils.LoginPrompt(toggled, (wa.a) value, composer, updateChangedFlags);
                return ja.s.a;
            case 1:
                composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = Y.d_2.Z(changedFlags | 1);
                ColorCopies.ThemedContent(toggled, (g0.a) value, composer, updateChangedFlags2);
                return ja.s.a;
            default:
                composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = Y.d_2.Z(changedFlags | 1);
                ComposeHelpers.FollowButtonIcon(toggled, (x0_2) value, composer, updateChangedFlags3);
                return ja.s.a;
        }
    }
}
