/*
 * Supplies a new LazyListState positioned at item 0 with scroll offset 0 on each invoke. Every
 * kind returns the same kind of object, so kind only tells instances apart.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class SlotFactory implements Function0 {
    public final int kind;

    public SlotFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LazyListState(0, 0);
            case 1:
                return new LazyListState(0, 0);
            case 2:
                return new LazyListState(0, 0);
            default:
                return new LazyListState(0, 0);
        }
    }
}
