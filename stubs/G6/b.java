// Stands for the material-icons cache field of Icons.Filled.Warning (b_2: the built vector, null until first use).
package G6;

public final class b {
    public static x0.e_2 b_2;
}
