// Stands for the cache field of androidx.compose.material.icons.filled.ShoppingCartKt (Icons.Filled.ShoppingCart).
package app.ui.helpers;

public final class ComposeHelpers {
    public static x0.e_2 shoppingCartIcon;
}
