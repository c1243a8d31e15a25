/*
 * Calls CollectibleComposables.ToggleRow again with the stored checked, enabled and onToggle
 * values. The changed argument is derived from the stored changed field.
 */
package app.compose.screens;

import Y.d_2;
import Y.m;

import app.compose.components.CollectibleComposables;

import ja.s;

import wa.k_2;
import wa.n_2;

public final class ToggleContent implements n_2 {
    public final boolean checked;
    public final boolean enabled;
    public final k_2 onToggle;
    public final int changed;

    public ToggleContent(int changed, k_2 onToggle, boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).intValue();
        // Example: changed=4 gives 4|1=5 before d_2.Z. changedArg is only cast, so a non-Integer
        // throws, but its value is not passed on.
        int updatedChanged = d_2.Z(changed | 1);
        CollectibleComposables.ToggleRow(checked, enabled, onToggle, composer, updatedChanged);
        return s.a;
    }
}
