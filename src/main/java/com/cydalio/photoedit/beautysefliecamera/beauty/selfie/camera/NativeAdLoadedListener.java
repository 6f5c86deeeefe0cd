package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import b.c.b.a.a.b.j;

import com.facebook.ads.NativeAdLayout;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** Puts a loaded AdMob ad into the editor's ad placeholder. */
public class NativeAdLoadedListener implements j.a {
    private final GalleryActivity galleryActivity;

    public NativeAdLoadedListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void a(j ad) {
        NativeAdLayout placeholder = galleryActivity.findViewById(R.id.fb_native_banner);
        galleryActivity.populateUnifiedAd(ad, AppData.showUnifiedAdIn(placeholder));
    }
}
