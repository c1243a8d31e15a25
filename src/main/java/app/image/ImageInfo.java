/*
 * Immutable value holder pairing a Drawable with a visibility flag, a count and a label, each set
 * once by the constructor.
 */
package app.image;

import android.graphics.drawable.Drawable;

public final class ImageInfo {
    public final Drawable drawable;
    public final boolean visible;
    public final int count;
    public final String label;

    public ImageInfo(Drawable drawable, boolean visible, int count, String label) {
        this.drawable = drawable;
        this.visible = visible;
        this.count = count;
        this.label = label;
    }
}
