/*
 * Connects AdMob's load event to the home screen's views, which MainActivity holds and fills.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** Puts a loaded AdMob ad into the home screen's placeholder, in place of the banner placeholder. */
public class MainUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final MainActivity mainActivity;

    public MainUnifiedAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // AppData.showUnifiedAdIn receives the home placeholder; its result is what
        // populateAdMobAdFor fills from this ad.
        MainActivity.populateAdMobAdFor(mainActivity, ad, AppData.showUnifiedAdIn(MainActivity.getAdPlaceholder(mainActivity)));
        // INVISIBLE, not GONE, so the banner keeps its space and the home layout does not move.
        MainActivity.getBanner(mainActivity).setVisibility(View.INVISIBLE);
    }
}
