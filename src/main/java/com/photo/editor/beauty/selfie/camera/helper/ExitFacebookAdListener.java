/*
 * Relays the exit dialog's Facebook native ad callbacks to MainActivity's static helpers, which
 * own the views and the ad field.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** Shows the exit dialog's Facebook native ad once it loads; when it fails, AdMob is asked instead. */
public class ExitFacebookAdListener implements NativeAdListener {
    private final MainActivity mainActivity;

    public ExitFacebookAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity check: only the ad object MainActivity holds now is shown; a callback for any
        // other ad is dropped.
        if (ad == MainActivity.getExitFacebookAd(mainActivity)) {
            MainActivity.showExitFacebookAdFor(mainActivity, (NativeAd) ad);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every error, whatever its code, falls back to one AdMob native request; Facebook is not
        // asked again here.
        MainActivity.loadAdMobExitNativeFor(mainActivity);
    }
}
