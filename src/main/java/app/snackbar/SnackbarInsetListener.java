/*
 * Listens for window insets on behalf of a Snackbar. It copies three inset values into the
 * Snackbar and re-applies its view state. It can also hide a view and dismiss the Snackbar.
 */
package app.snackbar;

import D1.k0_2;
import D1.u_2;

import android.view.View;

public final class SnackbarInsetListener implements u_2 {
    public final Snackbar snackbar;

    public SnackbarInsetListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void dismissView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        // The view is set to GONE (8) only while it has a parent. dismiss(0) is called in either
        // case.
        this.snackbar.dismiss(0);
    }


    @Override
    public k0_2 d(View view, k0_2 windowInsets) {
        Snackbar snackbar = this.snackbar;
        // Only a(), b() and c() are copied, into insetLeft, insetTop and insetRight. The same
        // insets object is then returned.
        snackbar.insetLeft = windowInsets.a();
        snackbar.insetTop = windowInsets.b();
        snackbar.insetRight = windowInsets.c();

        snackbar.updateViewState();
        return windowInsets;
    }
}
