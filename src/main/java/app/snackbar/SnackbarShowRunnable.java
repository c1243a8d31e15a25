/*
 * Runs one of two Snackbar steps, chosen by mode. 0 runs the show animation; any other mode moves
 * the bar above the gesture inset. Showing makes an attached view VISIBLE, then either fades and
 * scales it in or slides it up from below, ending in a SnackbarAnimationListener that calls
 * onShown. The inset step measures the gap between the bar's bottom and the screen bottom and adds
 * any shortfall against gestureInset to the bottom margin. Both steps do nothing when
 * snackbar.view is null.
 */
package app.snackbar;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SnackbarShowRunnable implements Runnable {
    public final int mode;
    public final Snackbar snackbar;

    public SnackbarShowRunnable(Snackbar snackbar, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        int gestureNavBarHeight;
        ValueAnimator valueAnimator;
        Snackbar snackbar = this.snackbar;
        switch (mode) {
            case 0:

                if (snackbar.view != null) {
                    if (snackbar.view.getParent() != null) {
                        // 0 is View.VISIBLE. Only a view that has a parent is changed.
                        snackbar.view.setVisibility(0);
                    }
                    if (snackbar.view.getAnimationMode() == 1) {
                        // Animation mode 1: alpha 0 to 1 and scale 0.8 to 1 run together for 150
                        // ms, through SnackbarUpdateListener types 0 and 1. Listener mode 0 calls
                        // onShown at the end.
                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        alphaAnimator.setInterpolator(M7.a.a_2);
                        alphaAnimator.addUpdateListener(new SnackbarUpdateListener(snackbar, 0, (byte) 0));
                        valueAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                        valueAnimator.setInterpolator(M7.a.d);
                        valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbar, 1, (byte) 0));

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(alphaAnimator, valueAnimator);
                        animatorSet.setDuration(150L);
                        animatorSet.addListener(new SnackbarAnimationListener(snackbar, 0));
                        animatorSet.start();
                    } else {
                        // Slide in: the start offset is the height plus the bottom margin, e.g.
                        // 120 + 16 = 136 px. translationY is set to it before start, so the first
                        // frame already shows the bar shifted down. It then animates back to 0
                        // over 250 ms.
                        gestureNavBarHeight = snackbar.view.getHeight();
                        ViewGroup.LayoutParams layoutParams = snackbar.view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            gestureNavBarHeight = gestureNavBarHeight + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }

                        snackbar.view.setTranslationY((float) gestureNavBarHeight);
                        valueAnimator = new ValueAnimator();
                        valueAnimator.setIntValues(gestureNavBarHeight, 0);
                        valueAnimator.setInterpolator(M7.a.b);
                        valueAnimator.setDuration(250L);
                        valueAnimator.addListener(new SnackbarAnimationListener(snackbar, 2));
                        // The two-argument SnackbarUpdateListener constructor selects the
                        // translation update type. Each frame's value is read from the animator.
                        valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbar, gestureNavBarHeight));
                        valueAnimator.start();
                    }
                }
                return;
            default:

                if (snackbar.view != null) {
                    Context context = snackbar.context;
                    if (context != null) {
                        // getRealMetrics gives the full physical display height, without
                        // subtracting system decorations.
                        WindowManager systemService = (WindowManager) context.getSystemService("window");
                        DisplayMetrics metrics = new DisplayMetrics();
                        Display defaultDisplay = systemService.getDefaultDisplay();
                        defaultDisplay.getRealMetrics(metrics);
                        int height = metrics.heightPixels;
                        int[] location = new int[2];
                        snackbar.view.getLocationOnScreen(location);
                        // distance is the gap from the bar's bottom edge to the screen bottom. The
                        // current translationY is added back, which cancels its effect on the
                        // on-screen location. Example: screen 2400, top 2200, height 150,
                        // translation 0 gives 50; with gestureInset 80 the margin grows by 30.
                        int distance = height - (location[1] + snackbar.view.getHeight())
                                + ((int) snackbar.view.getTranslationY());
                        if (distance < snackbar.gestureInset) {
                            ViewGroup.LayoutParams layoutParams = snackbar.view.getLayoutParams();
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                // Without MarginLayoutParams the inset cannot be applied, so only
                                // a warning is logged.
                                Log.w(Snackbar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            } else {
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                                // requestLayout makes the larger bottom margin take effect.
                                params.bottomMargin = params.bottomMargin + (snackbar.gestureInset - distance);
                                snackbar.view.requestLayout();
                            }
                        }
                    }
                }

                return;

        }
    }
}
