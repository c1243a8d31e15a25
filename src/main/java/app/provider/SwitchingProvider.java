/*
 * A Provider that builds one of two destinations from a stored int, chosen by kind.
 */
package app.provider;

import app.navigation.routes.Destination;
import app.navigation.routes.ItemDetailDestination;
import app.navigation.routes.OffersDestination;

public final class SwitchingProvider extends Provider {
    public final int kind;
    public final int value;

    public SwitchingProvider(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Destination create() {
        switch (this.kind) {
            case 0:
                return new ItemDetailDestination(null, null, Integer.valueOf(this.value), 11);
            default:
                return new OffersDestination(this.value, 0, 6);
        }
    }
}
