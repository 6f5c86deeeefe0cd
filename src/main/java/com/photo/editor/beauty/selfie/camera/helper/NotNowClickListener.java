/*
 * Keeps only the dialog; dismissing it opens no store page and records no choice, so nothing here
 * stops a later check from showing it again.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.app.Dialog;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The update dialog's "not now": closes the dialog. */
public class NotNowClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public NotNowClickListener(MainActivity.UpdateChecker updateChecker, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
