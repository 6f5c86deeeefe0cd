/*
 * Base for Robolectric tests; JUnit runs this @Before ahead of a subclass's own, so each setUp
 * starts from the reset statics.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.google.android.gms.ads.AdLoader;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;

import org.junit.Before;

/** Before each test: the state the screens share as at the app's start, and no ad that fills. */
public abstract class FreshAppState {
    @Before
    public void resetAppState() {
        AppData.scaledBitmap = null;
        AppData.imagePath = null;
        AppData.fbInterstitialAd = null;
        AppData.admobInterstitialAd = null;
        AppData.creationList.clear();
        NativeAdBase.fill();
        AdLoader.fill();
        // The dead-service flag is static too, so a test that sets it would otherwise affect every
        // later one.
        AdLoader.serviceDied(false);
        InterstitialAd.fill(false);
        com.google.android.gms.ads.InterstitialAd.fill(false);
    }
}
