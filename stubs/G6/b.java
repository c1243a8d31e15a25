// Stands for a class the build merged: the material-icons cache field of Icons.Filled.Warning (b_2: the built vector,
// null until first use) and androidx.compose.ui.draw.AlphaKt's Modifier.alpha(alpha) (o).
package G6;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class b {
    public static x0.e_2 b_2;

    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit credit,
            kotlin.jvm.functions.Function0<?> onAddCredit, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.offers.ui.AppUtils.AvailableCreditRow(modifier == null ? Modifier.Companion : modifier, credit,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) onAddCredit, composer, changed, defaults);
    }

    public static Modifier o(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
