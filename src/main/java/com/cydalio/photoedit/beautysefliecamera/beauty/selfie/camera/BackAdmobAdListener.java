/*
 * AdMob interstitial listener for the editor: when the user closes the ad, it opens MainActivity
 * and starts loading new interstitials for the next change of screen.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** When the user closes the interstitial shown by the editor, home opens. */
public class BackAdmobAdListener extends AdListener {
    private final GalleryActivity galleryActivity;

    public BackAdmobAdListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(galleryActivity, MainActivity.class);
        galleryActivity.startActivity(intent);
        // Replaces both AppData interstitials, the Facebook one too, although only the AdMob one
        // was shown.
        AppData.loadInterstitials(galleryActivity);
    }
}
