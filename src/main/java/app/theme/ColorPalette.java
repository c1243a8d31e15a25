/*
 * Precomputes a palette of color constants once, when the class initializes, by passing each
 * 32-bit packed number to Colors.fromArgb and keeping the long it returns. The fields do not
 * depend on one another, so adding, removing or reordering one leaves the others unchanged.
 */
package app.theme;

import graphics.Colors;

public abstract class ColorPalette {

    /**
     * Arguments of 2^31 or more carry the L suffix because as int literals they would not compile;
     * 4279440147 is above 2147483647.
     */
    public static final long COLOR_A = Colors.fromArgb(4279440147L);
    public static final long COLOR_B = Colors.fromArgb(4288944931L);
    public static final long COLOR_C = Colors.fromArgb(4293070093L);
    public static final long COLOR_D = Colors.fromArgb(4292961384L);
    public static final long COLOR_E = Colors.fromArgb(4280061783L);
    public static final long COLOR_F = Colors.fromArgb(4279923689L);
    public static final long COLOR_G = Colors.fromArgb(4279457972L);
    /**
     * This value is below 2^31, so it is written as an int literal that widens to a long with the
     * same value.
     */
    public static final long COLOR_H = Colors.fromArgb(639464681);
    /**
     * This argument is the same as COLOR_Y's, so both fields are built from identical input.
     */
    public static final long COLOR_I = Colors.fromArgb(4294967295L);
    public static final long COLOR_J = Colors.fromArgb(1945104883);
    public static final long COLOR_K = Colors.fromArgb(4284440415L);
    public static final long COLOR_L = Colors.fromArgb(4292467161L);
    public static final long COLOR_M = Colors.fromArgb(4294467402L);
    public static final long COLOR_N = Colors.fromArgb(871915338);
    public static final long COLOR_O = Colors.fromArgb(4292142847L);
    public static final long COLOR_P = Colors.fromArgb(3004993367L);
    public static final long COLOR_Q = Colors.fromArgb(2162352609L);
    public static final long COLOR_R = Colors.fromArgb(4293783021L);
    public static final long COLOR_S = Colors.fromArgb(1293776105);
    public static final long COLOR_T = Colors.fromArgb(4279571733L);
    public static final long COLOR_U = Colors.fromArgb(4294944168L);
    public static final long COLOR_V = Colors.fromArgb(4286901154L);
    public static final long COLOR_W = Colors.fromArgb(4285773813L);
    public static final long COLOR_X = Colors.fromArgb(4279603199L);
    public static final long COLOR_Y = Colors.fromArgb(4294967295L);
    public static final long COLOR_Z = Colors.fromArgb(4288059030L);

    /**
     * The two-letter names continue the same scheme after COLOR_Z.
     */
    public static final long COLOR_AA = Colors.fromArgb(4291743438L);
    public static final long COLOR_AB = Colors.fromArgb(4293915123L);
    public static final long COLOR_AC = Colors.fromArgb(4290129989L);
    public static final long COLOR_AD = Colors.fromArgb(4291003967L);
    public static final long COLOR_AE = Colors.fromArgb(4281567066L);
    public static final long COLOR_AF = Colors.fromArgb(2768240640L);
    public static final long COLOR_AG = Colors.fromArgb(4290886194L);
    public static final long COLOR_AH = Colors.fromArgb(4283847446L);
    public static final long COLOR_AI = Colors.fromArgb(4292065330L);
    public static final long COLOR_AJ = Colors.fromArgb(4286538503L);
}
