/*
 * Opens MyCreationActivity with an explicit intent and expects no result; the listener does not
 * finish MainActivity, so back returns to the home screen.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** My creation button: opens the saved pictures. */
public class CreationClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public CreationClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the context, so the new screen joins the same task without extra
        // flags.
        mainActivity.startActivity(new Intent(mainActivity, MyCreationActivity.class));
    }
}
