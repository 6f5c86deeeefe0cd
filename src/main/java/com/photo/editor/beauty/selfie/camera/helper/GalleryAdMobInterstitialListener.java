/*
 * AdMob form of the ad-before-editor step: only onAdClosed acts, starting GalleryActivity and then
 * asking for new interstitials.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.GalleryActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** When the user closes the interstitial shown after picking a photo, the editor opens. */
public class GalleryAdMobInterstitialListener extends AdListener {
    private final MainActivity mainActivity;

    public GalleryAdMobInterstitialListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        // mainActivity starts the editor, so it joins the current task without NEW_TASK; the
        // application context only names the target class.
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), GalleryActivity.class));
        // Reloads so the next picked photo can again be preceded by an ad.
        AppData.loadInterstitials(mainActivity);
    }
}
