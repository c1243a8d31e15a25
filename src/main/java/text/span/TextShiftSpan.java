package text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that either shifts the baseline by a fraction of the ascent or adds to the text skew,
 * chosen by type, applying the same change when measuring and drawing.
 */
public final class TextShiftSpan extends MetricAffectingSpan {
    public final int type;
    public final float value;

    public TextShiftSpan(int i, float f) {
        this.type = i;
        this.value = f;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (this.type) {
            case 0:
                // Ascent is negative, so a positive value shifts text up: ascent -21 with value
                // 0.5 gives ceil(-10.5) = -10 added to baselineShift.
                paint.baselineShift += (int) ((float) Math.ceil(paint.ascent() * this.value));
                return;
            default:
                // Adds to the existing skew, so nested spans accumulate.
                paint.setTextSkewX(paint.getTextSkewX() + this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (this.type) {
            case 0:
                paint.baselineShift += (int) ((float) Math.ceil(paint.ascent() * this.value));
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + this.value);
                return;
        }
    }
}
