// Stands for the cache field of androidx.compose.material.icons.filled.HomeKt (Icons.Filled.Home).
package l6;

public final class DimenResources {
    public static x0.e_2 homeIcon;
}
