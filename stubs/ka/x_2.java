// Stands for kotlin.collections.EmptyList under its short name (d: the instance, as emptyList() gives it).
package ka;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class x_2 {
    public static final List d = CollectionsKt.emptyList();

    private x_2() {
    }
}
