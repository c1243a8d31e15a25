// Stands for the cache field of androidx.compose.material.icons.filled.AccountCircleKt (Icons.Filled.AccountCircle).
package app.ui3;

public final class UiHelpersKt {
    public static x0.e_2 accountCircleIcon;
}
