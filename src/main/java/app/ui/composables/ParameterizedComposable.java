/*
 * Captures the arguments for ComposeHelpers.IconWithLabel so the call can be made later by
 * anything that holds a Function2 and supplies a composer. Each invocation repeats the same call
 * with the stored size, style, content, trailing content and flag values.
 */
package app.ui.composables;

import compose.ComposeUtils;
import compose.Composer;

import app.ui.helpers.ComposeHelpers;

import base.Unit;

import functions.Function0;
import functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final Function0 content;
    public final int defaultBits;
    public final float size;
    public final Function0 trailingContent;
    public final int style;
    public final int changedBits;

    public ParameterizedComposable(float size, int style, Function0 content, Function0 trailingContent, int changedBits, int defaultBits) {
        this.size = size;
        this.style = style;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg passed in is ignored; the stored changedBits, with its lowest bit set, go
        // through updateChangedFlags, while defaultBits are passed on as stored.
        ComposeHelpers.IconWithLabel(this.size, this.style, this.content, this.trailingContent, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
