/*
 * Facebook form of the share-after-ad step: the editor moves on only in onInterstitialDismissed,
 * and then asks for the next ads.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** When the user closes the interstitial shown by the editor, the share screen opens. */
public class ShareInterstitialListener implements InterstitialAdListener {
    private final GalleryActivity galleryActivity;

    public ShareInterstitialListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(galleryActivity, Share_Activity.class);
        // CLEAR_TOP reuses a Share_Activity already in the task instead of stacking another one on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        galleryActivity.startActivity(intent);
        // Reloads once the shown ad is gone, so the next save can have one ready.
        AppData.loadInterstitials(galleryActivity);
    }
}
