/*
 * Applies each animation frame to the Snackbar's view. Type 0 sets alpha. Type 1 sets scaleX and
 * scaleY from the same Float. Type 2, or any other value, sets translationY from an Integer.
 */
package app.snackbar;

import android.animation.ValueAnimator;
import android.os.Handler;

public final class SnackbarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Snackbar snackbar;

    public final int animationType;

    public SnackbarUpdateListener(Snackbar snackbar, int animationType, byte marker) {
        this.snackbar = snackbar;
        this.animationType = animationType;
    }

    /**
     * Always gives type 2, the translation branch. The translationY argument is not kept; each
     * frame's value comes from the animator.
     */
    public SnackbarUpdateListener(Snackbar snackbar, int translationY) {
        this.snackbar = snackbar;
        this.animationType = 2;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale;
        // Types 0 and 1 need Float animated values, as from ofFloat; the other types need Integer
        // values, as from setIntValues. A mismatch throws ClassCastException.
        switch (animationType) {
            case 0:
                snackbar.view.setAlpha(((Float) animator.getAnimatedValue()).floatValue());

                return;

            case 1:
                scale = ((Float) animator.getAnimatedValue()).floatValue();
                snackbar.view.setScaleX(scale);
                snackbar.view.setScaleY(scale);

                return;

            default:
                Integer translationInt = (Integer) animator.getAnimatedValue();
                int translation = translationInt;
                Handler handler = Snackbar.handler;
                snackbar.view.setTranslationY((float) translation);

                return;
        }
    }
}
