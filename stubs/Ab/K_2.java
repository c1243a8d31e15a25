// Stands for kotlin-reflect's TypeAttributes under its short name (k: TypeAttributes.Empty).
package Ab;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class K_2 {
    public static final TypeAttributes k = TypeAttributes.Companion.getEmpty();
}
