/*
 * Back button of the saved-pictures screen: a click finishes the MyCreationActivity it was given,
 * returning to the activity below it on the back stack.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** The saved pictures' back button: closes the screen. */
public class BackClickListener implements View.OnClickListener {
    private final MyCreationActivity creationActivity;

    public BackClickListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void onClick(View v) {
        creationActivity.finish();
    }
}
