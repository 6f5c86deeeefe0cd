/*
 * A null package and name make ShareToAppClickListener skip the install check and send through the
 * system chooser instead.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to an app that the user chooses. */
public class MoreClickListener extends ShareToAppClickListener {
    public MoreClickListener(Share_Activity shareActivity) {
        super(shareActivity, null, null);
    }
}
