// Stands for the Kotlin collections facade part kotlin.collections.CollectionsKt (Iterables) under its short
// name: V is collectionSizeOrDefault.
package ka;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static int V(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
