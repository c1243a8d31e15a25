// Stands for navigation-compose's createNavController(context) as a Function0, the project's wa.a (rememberNavController's init), under
// its short name; the kind is the one the project passes (9). Its navigators are the ones
// createNavController adds: nav graph, compose and dialog.
package Y0;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.functions.Function0;

public final class B_2 implements wa.a<NavHostController> {
    public final int kind;
    public final Context context;

    public B_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public NavHostController invoke() {
        NavHostController navController = new NavHostController(context);
        navController.getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(navController.getNavigatorProvider()));
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        navController.getNavigatorProvider().addNavigator(new DialogNavigator());
        return navController;
    }
}
