/*
 * Gives the editor's native ad a video lifecycle handler that inherits every callback unchanged,
 * so playback events never reach GalleryActivity.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import com.google.android.gms.ads.VideoController;

/** The editor's AdMob video events: nothing to do when a video plays or ends. */
public class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public NativeVideoCallbacks(GalleryActivity galleryActivity) {
    }
}
