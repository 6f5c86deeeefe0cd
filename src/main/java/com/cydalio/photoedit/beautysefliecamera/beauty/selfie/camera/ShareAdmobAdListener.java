/*
 * Acts only on the close callback; every other AdListener method keeps its default, so a failed
 * load opens nothing from here.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** When the user closes the interstitial shown by the editor, the share screen opens. */
public class ShareAdmobAdListener extends AdListener {
    private final GalleryActivity galleryActivity;

    public ShareAdmobAdListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(galleryActivity, Share_Activity.class);
        // CLEAR_TOP brings an existing Share_Activity forward and drops screens above it instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        galleryActivity.startActivity(intent);
        // Requests new interstitials for the next save once this one is gone.
        AppData.loadInterstitials(galleryActivity);
    }
}
