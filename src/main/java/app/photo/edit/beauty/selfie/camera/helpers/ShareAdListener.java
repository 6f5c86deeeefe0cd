/*
 * AdMob listener for the share screen that overrides nothing, so every ad event keeps AdListener's
 * empty default.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.AdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** The share screen's AdMob ad events: when no ad loads, the screen stays as it is. */
public class ShareAdListener extends AdListener {
    public ShareAdListener(Share_Activity shareActivity) {
    }
}
