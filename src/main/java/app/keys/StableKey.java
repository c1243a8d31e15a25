/*
 * A key whose instances are all equal to one another, with a hash that matches for each.
 */
package app.keys;

public final class StableKey {
    public static final StableKey INSTANCE = new StableKey();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StableKey;
    }

    @Override
    public final int hashCode() {
        return StableKey.class.hashCode();
    }
}
