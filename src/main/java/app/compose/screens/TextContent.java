/*
 * Calls one of two text composables again with the stored text and changed value. Kind 0 calls
 * CollectibleComposables.UppercaseTitle; any other kind calls ComposeHelpers.ItemLabel.
 */
package app.compose.screens;

import Y.d_2;
import Y.m;

import app.compose.components.CollectibleComposables;
import uc.ComposeHelpers;

import ja.s;

import wa.n_2;

public final class TextContent implements n_2 {
    public final int kind;
    public final String text;
    public final int changed;

    public TextContent(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // The stored changed value gets its lowest bit set, then goes through d_2.Z.
                    // Example: 6 becomes 7 before the call. changedArg is only cast, which throws
                    // if it is not an Integer.
                    int updatedChanged = d_2.Z(changed | 1);
                    CollectibleComposables.UppercaseTitle(text, composer, updatedChanged);
                    return s.a;
                }
            default:
                {
                    int updatedChanged = d_2.Z(changed | 1);
                    ComposeHelpers.ItemLabel(text, composer, updatedChanged);
                    return s.a;
                }
        }
    }
}
