/*
 * Text span that sets either font feature settings or a typeface on the paint, chosen by type: 0
 * casts object to a String of feature settings, and any other value casts it to a Typeface.
 * Drawing and measuring apply the same change, so layout matches rendering.
 */
package text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final Object object;
    public final int type;

    public FontSpan(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (this.type) {
            case 0:
                paint.setFontFeatureSettings((String) this.object);
                return;
            default:
                paint.setTypeface((Typeface) this.object);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (this.type) {
            case 0:
                paint.setFontFeatureSettings((String) this.object);
                return;
            default:
                paint.setTypeface((Typeface) this.object);
                return;
        }
    }
}
