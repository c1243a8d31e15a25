// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty (b: the instance).
package Y1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
