/*
 * Forwards a tap to the GalleryActivity it was built with; shareImage does the saving and the
 * screen change, and the listener keeps no other state.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.view.View;

/** The editor's save button: saves the picture and moves on to the share screen. */
public class SaveClickListener implements View.OnClickListener {
    private final GalleryActivity galleryActivity;

    public SaveClickListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onClick(View v) {
        galleryActivity.shareImage();
    }
}
