/*
 * Runnable that decodes the picture at AppData.imagePath when it runs and shows it in the share
 * screen's imgPhoto. Posting it with a delay gives a save that is still running time to write the
 * file.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.graphics.BitmapFactory;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shows the saved picture on the share screen, once the save has had time to finish. */
public class ShareDelayedTask implements Runnable {
    private final Share_Activity shareActivity;

    public ShareDelayedTask(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void run() {
        shareActivity.imgPhoto.setImageBitmap(BitmapFactory.decodeFile(AppData.imagePath));
    }
}
