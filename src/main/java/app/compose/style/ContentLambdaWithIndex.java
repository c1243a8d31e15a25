/*
 * Calls ComposeSupport.TabRow again with a stored modifier, two strings, selectedIndex and
 * onTabSelected. changed gets its lowest bit set and goes through d_2.Z. flags is passed unchanged
 * as the last argument.
 */
package app.compose.style;

import Y.d_2;
import Y.m;

import app.checkout.ui.ComposeSupport;

import ja.s;

import androidx.compose.ui.Modifier;

import wa.k_2;
import wa.n_2;

public final class ContentLambdaWithIndex implements n_2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int selectedIndex;
    public final k_2 onTabSelected;
    public final int changed;
    public final int flags;

    public ContentLambdaWithIndex(Modifier modifier, String title, String subtitle, int selectedIndex, k_2 onTabSelected, int changed, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changed=0 becomes 1 before d_2.Z. changedArg is only cast and dereferenced, so
        // null or a non-Integer throws, but its value is not used in the call.
        int updatedChanged = d_2.Z(changed | 1);
        k_2 tabCallback = onTabSelected;
        int defaultFlags = flags;
        ComposeSupport.TabRow(modifier, title, subtitle, selectedIndex, tabCallback, composer, updatedChanged, defaultFlags);
        return s.a;
    }
}
