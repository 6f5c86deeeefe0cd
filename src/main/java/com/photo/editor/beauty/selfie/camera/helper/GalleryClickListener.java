/*
 * Starts a system picker for one image under MainActivity's shared request code; the chosen item's
 * content URI returns in the result intent's data.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** Gallery button: lets the user pick a photo; MainActivity.onActivityResult takes it on. */
public class GalleryClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public GalleryClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_PICK on the external images collection limits the choice to items of that
        // collection.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mainActivity.startActivityForResult(intent, MainActivity.getRequestCode(mainActivity));
    }
}
