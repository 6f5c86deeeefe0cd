/*
 * AdMob callback for the share screen: the loaded ad gets a new ad view in the screen's
 * placeholder, replacing whatever it held, and Share_Activity fills that view with the ad's
 * assets.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Puts a loaded AdMob ad into the share screen's ad placeholder. */
public class ShareNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Share_Activity shareActivity;

    public ShareNativeAdLoadedListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        Share_Activity.populateAdMobViewOf(shareActivity, ad, AppData.showUnifiedAdIn(Share_Activity.getAdPlaceholder(shareActivity)));
    }
}
