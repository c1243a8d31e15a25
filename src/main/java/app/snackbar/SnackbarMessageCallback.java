/*
 * Handles two Snackbar messages: what 0 attaches and shows the bar, what 1 hides it. Any other
 * what returns false, leaving the message unhandled. Showing installs an attach listener and, for
 * q1.d_2 params, a behavior wired for swipes and insets. It then adds the view invisible to the
 * container and calls onLaidOut once layout is done. Hiding either calls onHidden at once or runs
 * a fade or slide, whose SnackbarAnimationListener calls onHidden when it ends.
 */
package app.snackbar;

import D1.S_2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import app.cache2.SnackbarLayoutChangeListener;

import com.braintreepayments.api.o_2;
import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            } else {
                // message.obj must be the Snackbar. arg1 is the event handed to each hide
                // listener.
                Snackbar snackbar = (Snackbar) message.obj;
                int event = message.arg1;
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (accessibilityManager != null) {
                    // Flag 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN. If such a service is
                    // enabled, or the list is null, the hide skips animation and calls onHidden
                    // immediately.
                    List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(1);

                    if (accessibilityServices == null || !accessibilityServices.isEmpty()) {
                        snackbar.onHidden();
                        return true;

                    }
                }
                SnackbarLayout view = snackbar.view;
                // A bar that is not visible has nothing to animate, so it is reported hidden right
                // away.
                if (view.getVisibility() != View.VISIBLE) {
                    snackbar.onHidden();
                } else if (view.getAnimationMode() == 1) {

                    // Animation mode 1: alpha goes from 1 to 0 over 75 ms through
                    // SnackbarUpdateListener type 0. Listener mode 1 then calls onHidden.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    valueAnimator.setInterpolator(M7.a.a_2);
                    valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbar, 0, (byte) 0));
                    valueAnimator.setDuration(75L);
                    valueAnimator.addListener(new SnackbarAnimationListener(snackbar, event, 1));
                    valueAnimator.start();
                } else {

                    ValueAnimator valueAnimator = new ValueAnimator();
                    // Otherwise it slides down by the height plus the bottom margin, when the
                    // params have one. Example: 120 px tall with a 16 px margin animates from 0 to
                    // 136 over 250 ms. Listener mode 3 fades the content at the start and calls
                    // onHidden at the end.
                    int height = view.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    valueAnimator.setIntValues(0, height);
                    valueAnimator.setInterpolator(M7.a.b);
                    valueAnimator.setDuration(250L);
                    valueAnimator.addListener(new SnackbarAnimationListener(snackbar, event, 3));

                    // Type 3 falls into SnackbarUpdateListener's default branch, which sets
                    // translationY from the Integer values set above.
                    valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbar, 3, (byte) 0));
                    valueAnimator.start();
                }
                return true;
            }
        }
        // what 0, the show path. Calling getClass() makes a null obj throw here, before any view
        // work is done.
        Snackbar snackbar = (Snackbar) message.obj;
        snackbar.getClass();

        // The listener is set before addView below, so it is already in place when the view is
        // attached.
        o_2 attachListener = new o_2(12, snackbar);
        SnackbarLayout view = snackbar.view;
        view.setOnAttachStateChangeListener(attachListener);
        // Only a view without a parent is configured and added. A view that already has a parent
        // goes straight to the layout check.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            if (layoutParams instanceof q1.d_2) {
                q1.d_2 coordinatorParams = (q1.d_2) layoutParams;
                // A new behavior is wired to the Snackbar's swipeListener and to a
                // SnackbarInsetListener. It replaces any previous behavior, whose e() is called
                // first, and b is set to true.
                BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                o_2 swipeHelper = behavior.h;
                swipeHelper.getClass();

                swipeHelper.e = snackbar.swipeListener;
                behavior.b = new SnackbarInsetListener(snackbar);

                q1.a previousBehavior = coordinatorParams.a_2;
                if (previousBehavior != behavior) {
                    if (previousBehavior != null) {
                        previousBehavior.e();
                    }
                    coordinatorParams.a_2 = behavior;
                    coordinatorParams.b = true;
                }
                coordinatorParams.g = 80;

            }
            snackbar.updateViewState();
            // The view is added as INVISIBLE (4). It is measured and laid out but not drawn until
            // the show step makes it visible.
            view.setVisibility(4);
            snackbar.container.addView(view);
        }
        WeakHashMap viewCompatMap = S_2.a;
        // If the view is already laid out, onLaidOut runs now. Otherwise a
        // SnackbarLayoutChangeListener waits for the next layout.
        if (view.isLaidOut()) {
            snackbar.onLaidOut();
        } else {
            view.setOnLayoutChangeListener(new SnackbarLayoutChangeListener(18, snackbar));
        }
        return true;
    }
}
