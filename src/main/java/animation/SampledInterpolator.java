/*
 * Maps an animation fraction through a table of evenly spaced samples: inputs at or beyond 0 and 1
 * clamp, and inputs between them blend the two samples on either side.
 */
package animation;

import android.view.animation.Interpolator;

import app.checkout.ui2.ObjectHashing;

public abstract class SampledInterpolator implements Interpolator {
    public final float step;
    public final float[] samples;

    public SampledInterpolator(float[] values) {
        this.samples = values;
        this.step = 1.0F / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        float result;
        if (input >= 1.0F) {
            result = 1.0F;
        } else if (input <= 0.0F) {
            result = 0.0F;
        } else {
            // Segment index, capped at length - 2 so last + 1 stays in range; with five samples,
            // input 0.6 gives index 2, start 0.5, fraction 0.4.
            int last = Math.min((int)((float)(this.samples.length - 1) * input), this.samples.length - 2);
            float inputBound = (float)last * this.step;
            float inputSub = input - inputBound;
            float valBound = this.samples[last];
            result = ObjectHashing.interpolate(this.samples[last + 1], valBound, inputSub / this.step, valBound);
        }

        return result;
    }
}
