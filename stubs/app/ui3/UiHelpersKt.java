// Stand-in for the short library name app.ui3.UiHelpersKt: Coil's DecodeUtils.computeSizeMultiplier (coil-base is not
// in the build); scale 0 is Scale.FILL, 1 is Scale.FIT.
package app.ui3;

public final class UiHelpersKt {
    public static double computeFitScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
