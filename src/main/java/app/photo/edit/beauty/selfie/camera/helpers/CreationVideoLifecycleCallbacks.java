/*
 * Video callbacks for the saved-pictures screen's AdMob ad; nothing is overridden, so play and end
 * events do nothing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.VideoController;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** The saved pictures' AdMob video events: nothing to do when a video plays or ends. */
public class CreationVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks {
    public CreationVideoLifecycleCallbacks(MyCreationActivity creationActivity) {
    }
}
