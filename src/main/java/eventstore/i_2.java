/*
 * An immutable holder for one int, set in the constructor and read through field a.
 */
package eventstore;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
