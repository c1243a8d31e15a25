// Stands for the material-icons cache field of Icons.Filled.Warning (b_2: the built vector, null until first use),
// merged with AlphaKt (o: Modifier.alpha), as the parallel row calls it.
package G6;

public final class b {
    public static x0.e_2 b_2;

    public static androidx.compose.ui.Modifier o(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
