/*
 * Draws one icon, painted from a drawable resource and paired with a string resource, unless the
 * composer allows the call to be skipped.
 */
package app.watchlist.ui;

import core.StringResources;

import functions.Function2;

import icons.IconFactory;

import lang.Unit;

import material.IconComponent;

import runtime.ComposerImpl;
import runtime.Composer;

public final class IconContentLambda implements Function2 {

    public IconContentLambda() {
    }

    public static final IconContentLambda INSTANCE = new IconContentLambda();

    @Override
    public final Object invoke(Object object, Object flags) {
        Composer c = (Composer) object;
        int changed = ((Number) flags).intValue();
        // It skips only when the low two bits of the flags equal 2 and the composer is skipping;
        // for example, flags 6 gives 6&3=2, so a skipping composer jumps to the group end and
        // draws nothing.
        if ((changed & 3) == 2 && ((ComposerImpl) c).isSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            IconComponent.icon(IconFactory.painter(2131165289, 6, c), StringResources.get(c, 2131689915), null, 0L, c, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
