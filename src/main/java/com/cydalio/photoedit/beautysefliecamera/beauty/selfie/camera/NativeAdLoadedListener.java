package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import b.c.b.a.a.b.j;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Puts a loaded AdMob ad into the editor's ad placeholder. */
public class NativeAdLoadedListener implements j.a {
    private final GalleryActivity galleryActivity;

    public NativeAdLoadedListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void a(j ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) galleryActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        galleryActivity.populateUnifiedAd(ad, adView);
        NativeAdLayout placeholder = galleryActivity.findViewById(R.id.fb_native_banner);
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
