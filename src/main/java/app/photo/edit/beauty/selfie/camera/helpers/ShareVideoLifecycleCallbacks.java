/*
 * Video callbacks for the share screen's AdMob ad; nothing is overridden, so play and end events
 * do nothing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.VideoController;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** The share screen's AdMob video events: nothing to do when a video plays or ends. */
public class ShareVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks {
    public ShareVideoLifecycleCallbacks(Share_Activity shareActivity) {
    }
}
