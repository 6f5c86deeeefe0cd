/*
 * AdMob callback for the editor: the loaded ad gets a new ad view in the editor's placeholder,
 * replacing whatever it held, and GalleryActivity fills that view with the ad's assets.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.facebook.ads.NativeAdLayout;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** Puts a loaded AdMob ad into the editor's ad placeholder. */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final GalleryActivity galleryActivity;

    public NativeAdLoadedListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The container with the Facebook banner's id, so an AdMob ad takes the banner's place.
        NativeAdLayout placeholder = galleryActivity.findViewById(R.id.fb_native_banner);
        galleryActivity.populateUnifiedAd(ad, AppData.showUnifiedAdIn(placeholder));
    }
}
