/*
 * Extends PhotoClickListener without change, so that a second view can also open the picture full
 * size.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Opens the picture full size, as tapping the preview does. */
public class ImageClickListener extends PhotoClickListener {
    public ImageClickListener(Share_Activity shareActivity) {
        super(shareActivity);
    }
}
