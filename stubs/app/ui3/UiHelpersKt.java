// Stand-in for the short library name app.ui3.UiHelpersKt, a class the recovery merged from two library files:
// the cache field of androidx.compose.material.icons.filled.AccountCircleKt (Icons.Filled.AccountCircle), and
// Coil's DecodeUtils.computeSizeMultiplier (scale 0 is Scale.FILL, 1 is Scale.FIT). The build merged a project
// composable into it too: showPromotionsRow, the home's promotion tiles, whose body (not in the tree) is written in
// src/main/java/app/ui3/PromotionsRow.kt.
package app.ui3;

public final class UiHelpersKt {
    public static x0.e_2 accountCircleIcon;

    public static double computeFitScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    public static void showPromotionsRow(kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        PromotionsRow.show(onEvent, composer, changed);
    }
}
