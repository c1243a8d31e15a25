/*
 * Mutable holder of a single int with value equality, where two instances are equal and hash alike
 * exactly when their counts match.
 */
package app.counter;

public final class DeltaCounter {

    public int count;

    @Override
    public String toString() {
        return "DeltaCounter(count=" + count + ')';
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for a null reference.
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter that = (DeltaCounter) other;
        return count == that.count;
    }
}
