/*
 * Carries a title, a subtitle and a wa.a callback, and replays them with a composer into one of
 * two functions chosen by kind. Kind 0 calls CardComposables.TitleCard, and any other kind calls
 * IxmeRixScreens.showDialog.
 */
package app.compose;

import cards.CardComposables;
import ixmerix.ui.IxmeRixScreens;

public final class TitleContent implements wa.n_2 {
    public final int changedFlags;
    public final int kind;
    public final wa.a onClick;
    public final String subtitle;
    public final String title;

    public TitleContent(String str, String str2, wa.a function0, int changedFlags, int kind) {
        this.kind = kind;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                CardComposables.TitleCard(title, subtitle, onClick, composer, updateChangedFlags);
                return ja.s.a;
            }
            default: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                IxmeRixScreens.showDialog(title, subtitle, onClick, composer, updateChangedFlags);
                return ja.s.a;
            }
        }
    }
}
