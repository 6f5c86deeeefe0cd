/*
 * Facebook form of the ad-before-editor step; the interstitial's dismissal is its only trigger.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.GalleryActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** When the user closes the interstitial shown after picking a photo, the editor opens. */
public class GalleryFacebookInterstitialListener implements InterstitialAdListener {
    private final MainActivity mainActivity;

    public GalleryFacebookInterstitialListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // mainActivity starts the editor, so it stays in this task; the application context only
        // names the target class.
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), GalleryActivity.class));
        // Reloads after the ad is gone, so the next picked photo can be preceded by one again.
        AppData.loadInterstitials(mainActivity);
    }
}
