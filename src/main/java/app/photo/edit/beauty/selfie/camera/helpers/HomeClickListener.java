/*
 * Home button of the share screen: it starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Intent;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** The share screen's home button: back to the home screen. */
public class HomeClickListener implements View.OnClickListener {
    private final Share_Activity shareActivity;

    public HomeClickListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(shareActivity, MainActivity.class);
        // When MainActivity is already in the task, the activities above it are closed, this share
        // screen among them, so the back stack does not gain a second home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shareActivity.startActivity(intent);
    }
}
