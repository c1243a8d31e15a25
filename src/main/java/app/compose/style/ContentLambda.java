/*
 * Calls GradeComponentsKt.GradeRow again with stored values. The changed argument comes from
 * titleRes with its lowest bit set and passed through d_2.Z. flags goes through unchanged as the
 * last argument.
 */
package app.compose.style;

import Y.d_2;
import Y.m;

import ja.s;

import wa.n_2;

public final class ContentLambda implements n_2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String message;
    public final boolean dismissible;
    public final wa.a action;
    public final int titleRes;
    public final int flags;

    public ContentLambda(boolean enabled, String title, String subtitle, String message, boolean dismissible, wa.a action, int titleRes, int flags) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.dismissible = dismissible;
        this.action = action;
        this.titleRes = titleRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).getClass();
        // titleRes feeds GradeRow's changed argument, not a title; the title, subtitle and message
        // strings are passed separately. changedArg is only cast and dereferenced, so null or a
        // non-Integer throws.
        int updatedChanged = d_2.Z(titleRes | 1);
        wa.a actionCallback = action;
        int defaultFlags = flags;
        GradeComponentsKt.GradeRow(enabled, title, subtitle, message, dismissible, actionCallback, composer, updatedChanged, defaultFlags);
        return s.a;
    }
}
