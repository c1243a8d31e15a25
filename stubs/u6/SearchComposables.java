// Stands for the cache field of androidx.compose.material.icons.filled.PersonKt (Icons.Filled.Person).
package u6;

public final class SearchComposables {
    public static x0.e_2 personIcon;
}
