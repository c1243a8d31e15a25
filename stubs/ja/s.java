// Stands for kotlin.Unit under its short name (a: the instance). Real Compose ignores what a content lambda returns.
package ja;

public final class s {
    public static final s a = new s();

    private s() {
    }
}
