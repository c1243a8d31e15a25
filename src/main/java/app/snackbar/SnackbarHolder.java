/*
 * Holds a single Snackbar reference in a final field.
 */
package app.snackbar;

public final class SnackbarHolder {
    public final Snackbar snackbar;

    public SnackbarHolder(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
