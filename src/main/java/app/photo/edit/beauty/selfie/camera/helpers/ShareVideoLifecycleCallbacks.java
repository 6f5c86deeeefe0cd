package app.photo.edit.beauty.selfie.camera.helpers;

import b.c.b.a.a.k;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** The share screen's AdMob video events: nothing to do when a video plays or ends. */
public class ShareVideoLifecycleCallbacks extends k.a {
    public ShareVideoLifecycleCallbacks(Share_Activity shareActivity) {
    }
}
