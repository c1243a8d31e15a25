/*
 * Because onTouch returns true, the view it is attached to never passes touch events on to its own
 * onTouchEvent.
 */
package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Consumes every touch event.
        return true;
    }
}
