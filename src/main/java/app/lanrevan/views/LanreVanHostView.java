/*
 * ViewCompatDelegate subtype that declares no members of its own.
 */
package app.lanrevan.views;

import compat.ViewCompatDelegate;

public final class LanreVanHostView extends ViewCompatDelegate {
}
