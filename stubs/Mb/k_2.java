// Stands for kotlin.text.StringsKt (Q: contains, case-sensitive).
package Mb;

import kotlin.text.StringsKt;

public final class k_2 {
    public static boolean Q(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
