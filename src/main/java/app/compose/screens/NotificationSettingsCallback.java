/*
 * Turns one Boolean into a NotificationSettingsModel and passes it to callback. kind decides which
 * constructor slot gets the new value, and flag fills the other slot, so one class can serve two
 * settings. Every path returns s.a.
 */
package app.compose.screens;

import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel;

import ja.s;

import wa.k_2;

public final class NotificationSettingsCallback implements k_2 {

    public final int kind;
    public final k_2 callback;
    public final boolean flag;

    public NotificationSettingsCallback(k_2 callback, boolean flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }


    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:

                // Kind 0 puts the incoming Boolean in the first slot and flag in the second. Any
                // other kind swaps them, so flag stays in the first slot. value must be a Boolean,
                // or the cast throws.
                NotificationSettingsModel model = new NotificationSettingsModel(((Boolean) value).booleanValue(), flag);
                callback.invoke(model);
                return s.a;
            default:

                NotificationSettingsModel model2 = new NotificationSettingsModel(flag, ((Boolean) value).booleanValue());
                callback.invoke(model2);
                return s.a;

        }
    }
}
