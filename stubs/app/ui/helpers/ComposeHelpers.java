// Stands for the cache field of androidx.compose.material.icons.filled.ShoppingCartKt (Icons.Filled.ShoppingCart),
// merged by the build with the app's number formatting helpers, which the inventory card calls
// (app/search/ui/InventoryItemComposables.kt): java.text.DecimalFormat does the work.
package app.ui.helpers;

import java.text.DecimalFormat;
import java.util.Currency;

public final class ComposeHelpers {
    public static x0.e_2 shoppingCartIcon;

    /** A grouped number with between min and max fraction digits. */
    public static DecimalFormat decimalFormat(int min, int max) {
        DecimalFormat format = new DecimalFormat("#,##0");
        format.setMinimumFractionDigits(min);
        format.setMaximumFractionDigits(max);
        return format;
    }

    /** The amount in the given currency's format, without its symbol. */
    public static String formatCurrency(String currency, DecimalFormat format, double amount) {
        format.setCurrency(Currency.getInstance(currency));
        return format.format(amount);
    }
}
