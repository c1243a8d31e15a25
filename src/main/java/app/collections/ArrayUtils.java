/*
 * Shared empty int and Object arrays, plus an int binary search over the first size entries of an
 * array that must be sorted ascending.
 */
package app.collections;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // On a miss this returns minus the insertion point minus one: searching 5 in [1,3,7] ends
        // with lo 2 and returns -3, and size 0 returns -1.
        return ~lo;
    }
}
