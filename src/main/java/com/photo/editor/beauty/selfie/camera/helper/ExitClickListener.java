/*
 * Closes the exit dialog, then the activities of this task that share the app's affinity.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The exit dialog's button: closes the dialog and the app. */
public class ExitClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public ExitClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog from still showing when its activity's window goes
        // away.
        mainActivity.exitDialog.dismiss();
        mainActivity.finishAffinity();
    }
}
