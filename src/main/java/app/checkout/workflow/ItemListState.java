package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

import java.util.List;

/**
 * The auction options as a list, and whether all of them are shown.
 */
public final class ItemListState extends ComposeUtils {
    public final List items;
    public final boolean showAll;

    public ItemListState(List items, boolean showAll) {
        this.items = items;
        this.showAll = showAll;
    }
}
