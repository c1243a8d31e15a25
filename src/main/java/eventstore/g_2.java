/*
 * An immutable holder for two strings, set once through the constructor as a and b.
 */
package eventstore;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String first, String second) {
        this.a = first;
        this.b = second;
    }
}
