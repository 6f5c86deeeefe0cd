/*
 * Facebook native-banner callbacks for the editor: a loaded banner is shown by GalleryActivity,
 * and any failure hands over to the editor's loadNativeAd.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/** Shows the editor's Facebook native banner once it loads; when it fails, AdMob is asked instead. */
public class NativeBannerAdListener implements com.facebook.ads.NativeAdListener {
    private final GalleryActivity galleryActivity;

    public NativeBannerAdListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by identity with the editor's current banner, so a callback for an older
        // request shows nothing.
        if (ad == galleryActivity.nativeBannerAd) {
            galleryActivity.showFbBanner(galleryActivity.nativeBannerAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every error, of any kind, takes this path.
        galleryActivity.loadNativeAd();
    }
}
