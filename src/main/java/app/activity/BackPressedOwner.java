/*
 * Lifecycle owner that also exposes the dispatcher through which back presses are delivered.
 */
package app.activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {

    OnBackPressedDispatcher getOnBackPressedDispatcher();

}
