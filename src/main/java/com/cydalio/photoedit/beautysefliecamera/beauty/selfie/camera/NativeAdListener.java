/*
 * AdMob listener for the editor that overrides nothing, so every ad event keeps AdListener's empty
 * default.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import com.google.android.gms.ads.AdListener;

/** The editor's AdMob ad events: when no ad loads, the screen stays as it is. */
public class NativeAdListener extends AdListener {
    public NativeAdListener(GalleryActivity galleryActivity) {
    }
}
