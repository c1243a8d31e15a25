/*
 * Reacts to a Snackbar's show and hide animations with the matching lifecycle calls and content
 * fades. animationMode 0 and 2 are show animations that end in onShown; 1, 3 and any other value
 * end in onHidden. Modes 2 and 3 also fade the contentLayout views d and e when the animation
 * starts. SnackbarShowRunnable creates modes 0 and 2, and SnackbarMessageCallback creates modes 1
 * and 3.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 and 1 go with the alpha/scale animations. 2 and 3 go with the translation animations and
     * also fade the content.
     */
    public final int animationMode;
    public final Snackbar snackbar;

    public SnackbarAnimationListener(Snackbar snackbar, int event, int animationType) {
        super();
        this.animationMode = animationType;
        this.snackbar = snackbar;
    }

    public SnackbarAnimationListener(Snackbar snackbar, int animationType) {
        super();
        this.animationMode = animationType;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.animationMode) {
            case 0:
            case 2:
                // Show finished: onShown runs for both the fade/scale variant (0) and the slide
                // variant (2).
                snackbar.onShown();
                return;
            case 1:
            default:
                // Every other mode, including unknown ones, is treated as the end of a hide.
                snackbar.onHidden();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        float f;
        switch (this.animationMode) {
            case 2:
                {
                    SnackbarContentLayout contentLayout = snackbar.contentLayout;
                    // Slide in: d starts fully transparent and fades to 1 over 180 ms after a 70
                    // ms delay. Since 70 + 180 = 250 ms, the fade ends together with the 250 ms
                    // slide in SnackbarShowRunnable.
                    contentLayout.d.setAlpha(0.0F);
                    ViewPropertyAnimator animate = contentLayout.d.animate();
                    f = 1.0F;
                    ViewPropertyAnimator setStartDelay = animate.alpha(f)
                            .setDuration(180)
                            .setStartDelay(70);
                    setStartDelay.start();
                    // e is faded only when getVisibility() returns 0 (View.VISIBLE). It uses the
                    // same 180 ms duration and 70 ms delay as d.
                    if (contentLayout.e.getVisibility() == 0) {
                        contentLayout.e.setAlpha(0.0F);
                        ViewPropertyAnimator setDuration = contentLayout.e.animate()
                                .alpha(f)
                                .setDuration(180);
                        ViewPropertyAnimator delayed = setDuration.setStartDelay(70);
                        delayed.start();
                    }
                    return;
                }
            case 3:
                {
                    SnackbarContentLayout contentLayout = snackbar.contentLayout;
                    // Slide out: d, and e if visible, fade from 1 to 0 over 180 ms with no delay.
                    // They finish 70 ms before the 250 ms slide ends.
                    contentLayout.d.setAlpha(1.0F);
                    ViewPropertyAnimator animate = contentLayout.d.animate();
                    animate = animate
                            .alpha(0.0F)
                            .setDuration(180);
                    ViewPropertyAnimator delayed = animate
                            .setStartDelay(0);
                    delayed.start();
                    if (contentLayout.e.getVisibility() == 0) {
                        contentLayout.e.setAlpha(1.0F);
                        ViewPropertyAnimator setStartDelay = contentLayout.e.animate()
                                .alpha(0.0F)
                                .setDuration(180)
                                .setStartDelay(0);
                        setStartDelay.start();
                    }
                    return;
                }
            default:
                // Modes 0 and 1 need no start work, so the adapter's default runs.
                super.onAnimationStart(animator);
        }
    }
}
