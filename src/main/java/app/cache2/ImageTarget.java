/*
 * Receives a request's bitmap or error code, and looks up cached bitmaps by key.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageTarget {
    void deliver(CacheKey key, Bitmap bitmap, Map data);

    void onFailure(int error);

    BitmapValue fetch(CacheKey key);
}
