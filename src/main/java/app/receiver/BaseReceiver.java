/*
 * Abstract broadcast receiver base whose subclasses share one static SparseArray and one int
 * counter starting at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray();
    public static int counter = 1;
}
