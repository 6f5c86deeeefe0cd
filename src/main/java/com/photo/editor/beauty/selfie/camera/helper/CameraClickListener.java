/*
 * Starts the device's camera app for a result under MainActivity's shared request code; the tap
 * itself changes no state, and the result is handled later in MainActivity.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** Camera button: takes a photo with the device camera; its picture comes back as the gallery's does. */
public class CameraClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public CameraClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The gallery button uses this same code, so one result path serves both buttons.
        mainActivity.startActivityForResult(intent, MainActivity.getRequestCode(mainActivity));
    }
}
