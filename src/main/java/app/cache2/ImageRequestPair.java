/*
 * Immutable pairing of an image target with the transform to apply for that request.
 */
package app.cache2;

import image.ImageTransform;

public final class ImageRequestPair {
    public final ImageTarget target;
    public final ImageTransform transform;

    public ImageRequestPair(ImageTarget target, ImageTransform transform) {
        this.target = target;
        this.transform = transform;
    }
}
