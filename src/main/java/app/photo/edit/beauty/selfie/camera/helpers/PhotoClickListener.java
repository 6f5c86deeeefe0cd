/*
 * Click listener that asks the share screen to show its picture full size through showFullImage;
 * Share_Activity decides how it is shown.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Opens the picture full size. */
public class PhotoClickListener implements View.OnClickListener {
    private final Share_Activity shareActivity;

    public PhotoClickListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        shareActivity.showFullImage();
    }
}
