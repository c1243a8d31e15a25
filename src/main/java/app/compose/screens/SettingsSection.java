/*
 * Renders a block of two labeled rows, each tied to one of two booleans, and sends changes back
 * through onChanged. The default kind wraps two nested SettingsSection instances (kinds 0 and 1)
 * with g0.b.c and gives each to CollectibleComposables.LabeledButton with a string resource label.
 * Kinds 0 and 1 pass their shown value, and a memoized NotificationSettingsCallback, to g3_2.a.
 * The kind 1 instance is built with enabled and flag swapped. In each kind, enabled is the value
 * passed to g3_2.a and flag is the value copied unchanged into the model.
 */
package app.compose.screens;

import S.g3_2;

import Y.S_2;
import Y.l_2;
import Y.m;
import Y.q_2;

import app.compose.components.CollectibleComposables;
import app.compose.items.DismissCallback;

import ja.s;

import wa.k_2;
import wa.n_2;

public final class SettingsSection implements n_2 {
    /**
     * Picks the branch in invoke. 0 and 1 render a single row's control; any other value renders
     * the whole two-row block.
     */
    public final int kind;
    /**
     * For kinds 0 and 1, the boolean given to g3_2.a as the current value. For the default kind,
     * the value in the model's first slot.
     */
    public final boolean enabled;
    public final k_2 onChanged;
    /**
     * For kinds 0 and 1, the other boolean, copied unchanged into every model the callback builds.
     * For the default kind, the value in the model's second slot.
     */
    public final boolean flag;

    public SettingsSection(int kind, k_2 onChanged, boolean enabled, boolean flag) {
        this.kind = kind;
        this.enabled = enabled;
        this.onChanged = onChanged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    m composer = (m) composerArg;
                    // This check is the same in all three branches. When the low two bits of
                    // changedArg equal 2 and E() returns true, R() is called and the branch
                    // returns before rendering anything.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return s.a;
                        }
                    }
                    q_2 composerImpl2 = (q_2) composer;
                    composerImpl2.X(1434156078);
                    // Using | instead of || makes both g and h run on every pass. The callback is
                    // rebuilt only when either returns true, or when N() returns l_2.a. Otherwise
                    // the instance read from N() is reused.
                    boolean g = composerImpl2.g(onChanged) | composerImpl2.h(flag);
                    Object cached = composerImpl2.N();
                    if (g || cached == l_2.a) {
                        cached = new NotificationSettingsCallback(onChanged, flag, 0);
                        composerImpl2.h0(cached);
                    }
                    k_2 callback = (k_2) cached;
                    composerImpl2.r(false);
                    // Example: enabled=true and flag=false. If g3_2.a's callback then receives
                    // false, kind 0 sends NotificationSettingsModel(false, false) to onChanged.
                    g3_2.a(enabled, callback, null, false, null, null, composerImpl2, 0);
                    return s.a;
                }
            case 1:
                {
                    m composer = (m) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return s.a;
                        }
                    }
                    q_2 composerImpl2 = (q_2) composer;
                    composerImpl2.X(1434181448);
                    boolean g = composerImpl2.g(onChanged) | composerImpl2.h(flag);
                    Object cached = composerImpl2.N();
                    if (g || cached == l_2.a) {
                        // Kind 1 writes the new value into the model's second slot. Because this
                        // instance was built with the outer values swapped, flag here is the outer
                        // enabled, so the first slot is preserved. Example: outer enabled=true,
                        // new value true gives model(true, true).
                        cached = new NotificationSettingsCallback(onChanged, flag, 1);
                        composerImpl2.h0(cached);
                    }
                    k_2 callback = (k_2) cached;
                    composerImpl2.r(false);
                    g3_2.a(enabled, callback, null, false, null, null, composerImpl2, 0);
                    return s.a;
                }
            default:
                {
                    m composer = (m) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return s.a;
                        }
                    }
                    // Default kind: two LabeledButton rows in order. The first edits the model's
                    // first slot; the second edits its second slot.
                    String firstLabel = lc.l_2.x(composer, 2131690035);
                    boolean enabledValue = enabled;
                    k_2 onChangedCallback = onChanged;
                    boolean flagValue = flag;
                    // The nested kind 0 instance keeps the outer argument order, so it shows
                    // enabled and preserves flag.
                    g0.a composableLambda = g0.b.c(1552027644, new SettingsSection(0, onChangedCallback, enabledValue, flagValue), composer);
                    q_2 composerImpl2 = (q_2) composer;
                    composerImpl2.X(-213761938);
                    Object cached = composerImpl2.N();
                    Object keyTag = l_2.a;
                    // The action is created only when N() returns l_2.a. There is no key check, so
                    // the first DismissCallback(17) stays in use on later passes.
                    if (cached == keyTag) {
                        cached = new DismissCallback(17);
                        composerImpl2.h0(cached);
                    }
                    wa.a firstAction = (wa.a) cached;
                    composerImpl2.r(false);
                    CollectibleComposables.LabeledButton(firstLabel, composableLambda, false, firstAction, composerImpl2, 3504);
                    String secondLabel = lc.l_2.x(composerImpl2, 2131690148);
                    // enabled and flag are passed in swapped order. The nested kind 1 instance
                    // therefore shows the outer flag and carries the outer enabled into its
                    // models.
                    g0.a composableLambda2 = g0.b.c(-691341531, new SettingsSection(1, onChangedCallback, flagValue, enabledValue), composerImpl2);
                    composerImpl2.X(-213736754);
                    cached = composerImpl2.N();
                    // Same create-once caching as the first action, under its own X group.
                    if (cached == keyTag) {
                        cached = new DismissCallback(17);
                        composerImpl2.h0(cached);
                    }
                    wa.a secondAction = (wa.a) cached;
                    composerImpl2.r(false);

                    CollectibleComposables.LabeledButton(secondLabel, composableLambda2, false, secondAction, composerImpl2, 3504);
                    return s.a;
                }
        }
    }
}
