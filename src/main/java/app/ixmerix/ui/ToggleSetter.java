/*
 * Applies one fixed update to a single MutableState when invoked, with variant choosing the
 * update. Variants 0, 2, 4, 5, 11 and 15 negate the current Boolean read directly, and 3 and 6
 * negate the value returned by ProductScreensKt.readBoolean. Variants 1, 7, 9 and the default
 * store false, 8 stores true, 10 and 12 store null, and 13 and 14 store a NotificationSettingEnum
 * value. Each branch writes the state once and returns ja.s.a.
 */
package app.ixmerix.ui;

import app.productdetail.ui.ProductScreensKt;

import androidx.compose.runtime.MutableState;

import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum;

public final class ToggleSetter implements wa.a {

    /**
     * Holds the caller's MutableState by reference, so writes here are seen by every reader of
     * that same state.
     */
    public final MutableState state;

    public final int variant;
    public ToggleSetter(MutableState state, int id) {
        this.variant = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                MutableState state8 = this.state;
                // Unboxing means a null state throws NullPointerException and a non-Boolean throws
                // ClassCastException. Otherwise true becomes false and false becomes true.
                state8.setValue(!(((Boolean)state8.getValue())).booleanValue());
                return ja.s.a;
            case 1:
                Boolean boolean0 = Boolean.FALSE;
                this.state.setValue(boolean0);
                return ja.s.a;
            case 2:
                MutableState state1 = this.state;
                state1.setValue(!(((Boolean)state1.getValue())).booleanValue());
                return ja.s.a;
            case 3:
                MutableState state2 = this.state;
                // Reads through readBoolean instead of casting getValue, then writes the negation
                // back.
                state2.setValue(!ProductScreensKt.readBoolean(state2));
                return ja.s.a;
            case 4:
                MutableState state3 = this.state;
                state3.setValue(!(((Boolean)state3.getValue())).booleanValue());
                return ja.s.a;
            case 5:
                MutableState state4 = this.state;
                state4.setValue(!(((Boolean)state4.getValue())).booleanValue());
                return ja.s.a;
            case 6:
                MutableState state5 = this.state;
                state5.setValue(!ProductScreensKt.readBoolean(state5));
                return ja.s.a;
            case 7:
                Boolean boolean2 = Boolean.FALSE;
                this.state.setValue(boolean2);
                return ja.s.a;
            case 8:
                Boolean boolean4 = Boolean.TRUE;
                this.state.setValue(boolean4);
                return ja.s.a;
            case 9:
                Boolean boolean7 = Boolean.FALSE;
                this.state.setValue(boolean7);
                return ja.s.a;
            case 10:
                // Writes null rather than false, so readers of this state must accept null.
                this.state.setValue(null);
                return ja.s.a;
            case 11:
                MutableState state6 = this.state;
                state6.setValue(!(((Boolean)state6.getValue())).booleanValue());
                return ja.s.a;
            case 12:
                this.state.setValue(null);
                return ja.s.a;
            case 13:
                NotificationSettingEnum notificationSettingEnum0 = NotificationSettingEnum.ClearRecentlyViewed;
                this.state.setValue(notificationSettingEnum0);
                return ja.s.a;
            case 14:
                NotificationSettingEnum notificationSettingEnum1 = NotificationSettingEnum.ClearRecentSearch;
                this.state.setValue(notificationSettingEnum1);
                return ja.s.a;
            case 15:
                MutableState state7 = this.state;
                state7.setValue(!(((Boolean)state7.getValue())).booleanValue());
                return ja.s.a;
            // Variant 16 and any unmatched value fall here and store false.
            default:
                Boolean boolean5 = Boolean.FALSE;
                this.state.setValue(boolean5);
                return ja.s.a;
        }
    }
}
