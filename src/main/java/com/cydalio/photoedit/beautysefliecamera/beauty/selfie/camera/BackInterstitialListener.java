/*
 * Facebook interstitial listener for the editor: when the user dismisses the ad, it opens
 * MainActivity and starts loading new interstitials for the next change of screen.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** When the user closes the interstitial shown by the editor, home opens. */
public class BackInterstitialListener implements InterstitialAdListener {
    private final GalleryActivity galleryActivity;

    public BackInterstitialListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(galleryActivity, MainActivity.class);
        galleryActivity.startActivity(intent);
        // Replaces both AppData interstitials, the AdMob one too, although only the Facebook one
        // was shown.
        AppData.loadInterstitials(galleryActivity);
    }
}
