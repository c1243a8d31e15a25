package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

import java.util.List;

/**
 * items is declared as Object, but the constructor only accepts a List.
 */
public final class ItemListState extends ComposeUtils {
    public final Object items;
    public final boolean showAll;

    public ItemListState(List items, boolean showAll) {
        this.items = items;
        this.showAll = showAll;
    }
}
