/*
 * Holds the arguments for one of nine filter and list composables and replays that call when
 * invoked with a composer. Each constructor fixes variant to a number from 0 to 8 and spreads its
 * parameters across the shared label, detail, content, action and enabled slots. invoke switches
 * on variant and casts each slot back to the type that constructor stored. changed always has its
 * lowest bit set before Y.d_2.Z, while defaults is forwarded as given. Because the slot assignment
 * differs per constructor, a change to one constructor's mapping has to be mirrored in the
 * matching case.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.search.model.FilterCategory;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.collectibles.CollectibleComposables;
import app.compose.FilterCategorySection;
import app.compose.SearchFilterPanel;
import app.filters.FilterGroupComposables;
import app.lists.ListComposables;
import app.ui.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterComposable implements Function2 {
    public final int variant;
    public final Object label;
    public final Object detail;
    public final Object content;
    public final boolean enabled;
    public final Object action;
    public final int changed;
    public final int defaults;

    /**
     * Variant 1: title, value and score land in label, detail and content. Case 1 passes them in
     * that order, with the Double score, to CollectibleComposables.SelectableFilterRow.
     */
    public FilterComposable(String title, String value, Double score, Function0 onClick,
                            boolean isSelected, int changed, int changedDefault) {
        this.variant = 1;
        this.label = title;
        this.detail = value;
        this.content = score;
        this.action = onClick;
        this.enabled = isSelected;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 3: the category goes into label and the map into detail, while the Modifier sits in
     * content and the Function2 in action, matching the casts in case 3.
     */
    public FilterComposable(FilterCategory filterCategory, Map params, Modifier modifier,
                            boolean expandedByDefault, Function2 sectionContent,
                            int changed, int changedDefault) {
        this.variant = 3;
        this.label = filterCategory;
        this.detail = params;
        this.content = modifier;
        this.enabled = expandedByDefault;
        this.action = sectionContent;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 2 stores its parameters out of declared order: focusRequester in label, leadingIcon
     * in content, maxValue in detail and minValue in action. Case 2 reads content, then detail,
     * then action, so RangeInputField receives leadingIcon, maxValue, minValue in that order.
     */
    public FilterComposable(boolean searchEnabled, String focusRequester, Function2 leadingIcon,
                            Y.X_2 maxValue, Y.X_2 minValue,
                            int changed, int changedDefault) {
        this.variant = 2;
        this.enabled = searchEnabled;
        this.label = focusRequester;
        this.content = leadingIcon;
        this.detail = maxValue;
        this.action = minValue;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 4: values goes into content and selectedValues into detail. That is the order in
     * which SearchFilterPanel.FilterOptions receives them, after the title.
     */
    public FilterComposable(String title, List values, List selectedValues, boolean clearable,
                            Function2 onValueChange, int changed, int changedDefault) {
        this.variant = 4;
        this.label = title;
        this.content = values;
        this.detail = selectedValues;
        this.enabled = clearable;
        this.action = onValueChange;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 6 puts the third string, value, into action rather than content. Case 6 casts action
     * back to String as the third argument to ListComposables.infoRow.
     */
    public FilterComposable(String icon, String text, String value, Modifier modifier,
                            boolean showCount, int changed, int changedDefault) {
        this.variant = 6;
        this.label = icon;
        this.detail = text;
        this.action = value;
        this.content = modifier;
        this.enabled = showCount;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 7 keeps input as an untyped Object in content, which case 7 forwards without a cast.
     * startContent and endContent sit in label and detail, and the Integer sits in action.
     */
    public FilterComposable(Object input, boolean showCount, wa.k_2 startContent,
                            wa.o_2 endContent, Integer backgroundResId,
                            int changed, int changedDefault) {
        this.variant = 7;
        this.content = input;
        this.enabled = showCount;
        this.label = startContent;
        this.detail = endContent;
        this.action = backgroundResId;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 0 is handled by ProductScreensKt.labelText. It receives content as the Modifier,
     * then label and detail as strings, and action as the Function0.
     */
    public FilterComposable(Modifier modifier, String title, String icon, Function0 counterValue,
                            boolean isSelected, int changed, int changedDefault) {
        this.variant = 0;
        this.content = modifier;
        this.label = title;
        this.detail = icon;
        this.action = counterValue;
        this.enabled = isSelected;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 5 stores the Integer in detail and the wa.k_2 in action. Case 5 passes them after
     * the Modifier, the title and the selection flag.
     */
    public FilterComposable(Modifier modifier, String title, boolean isSelected,
                            Integer iconRes, wa.k_2 onClick, int changed, int changedDefault) {
        this.variant = 5;
        this.content = modifier;
        this.label = title;
        this.enabled = isSelected;
        this.detail = iconRes;
        this.action = onClick;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    /**
     * Variant 8 has no case of its own. It is the only constructor whose variant reaches the
     * default branch, which casts detail to S0.I_2 and content to Modifier.
     */
    public FilterComposable(String entityType, boolean enabled, Function0 onActionClick,
                            Modifier modifier, S0.I_2 state, int changed, int changedDefault) {
        this.variant = 8;
        this.label = entityType;
        this.enabled = enabled;
        this.action = onActionClick;
        this.content = modifier;
        this.detail = state;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        // Each case has the same shape: cast the composer, compute flags from changed, cast the
        // slots back, call the target and return Unit. For example, an instance built with the
        // variant 1 constructor and changed 0x10 hands 0x11 to Y.d_2.Z and then calls
        // SelectableFilterRow.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                ProductScreensKt.labelText((Modifier) this.content, (String) this.label,
                        (String) this.detail, (Function0) this.action, this.enabled, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                CollectibleComposables.SelectableFilterRow((String) this.label,
                        (String) this.detail, (Double) this.content, (Function0) this.action,
                        this.enabled, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                // The boolean comes first here, unlike most other cases where it follows the
                // string and object arguments.
                ComposeHelpers.RangeInputField(this.enabled, (String) this.label,
                        (Function2) this.content, (Y.X_2) this.detail,
                        (Y.X_2) this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                FilterCategorySection.filterCategory((FilterCategory) this.label,
                        (Map) this.detail, (Modifier) this.content, this.enabled,
                        (Function2) this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                SearchFilterPanel.FilterOptions((String) this.label,
                        (List) this.content, (List) this.detail, this.enabled,
                        (Function2) this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                app.ui.support.ComposeHelpers.ChipWithIcon((Modifier) this.content, (String) this.label,
                        this.enabled, (Integer) this.detail, (wa.k_2) this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                ListComposables.infoRow((String) this.label, (String) this.detail, (String) this.action,
                        (Modifier) this.content, this.enabled, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                FilterGroupComposables.optionItem(this.content, this.enabled, (wa.k_2) this.label,
                        (wa.o_2) this.detail, (Integer) this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                android.support.v4.media.session.b.p((String) this.label, this.enabled,
                        (Function0) this.action, (Modifier) this.content,
                        (S0.I_2) this.detail, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
