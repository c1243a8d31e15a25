// Stands for the restore half of navigation-compose's NavControllerSaver (a new controller for the context, given the
// saved Bundle) as a Function1, under its short name; the kind is the one the project passes (5).
package Za;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Bundle, NavHostController> {
    public final int kind;
    public final Context context;

    public d_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public NavHostController invoke(Bundle saved) {
        NavHostController navController = new Y0.B_2(9, context).invoke();
        navController.restoreState(saved);
        return navController;
    }
}
