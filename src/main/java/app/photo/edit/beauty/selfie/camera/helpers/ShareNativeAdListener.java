/*
 * Facebook native-ad callbacks for the share screen: a loaded ad is handed to Share_Activity for
 * display, and any failure makes it fall back to an AdMob native ad.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shows the share screen's Facebook native ad once it loads; when it fails, AdMob is asked instead. */
public class ShareNativeAdListener implements NativeAdListener {
    private final Share_Activity shareActivity;

    public ShareNativeAdListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by identity with the ad the screen holds now, so a callback for an ad it has
        // since replaced shows nothing.
        if (ad == Share_Activity.getNativeAd(shareActivity)) {
            Share_Activity.showFacebookAd(shareActivity, (NativeAd) ad);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every error, of any kind, leads to the AdMob request.
        Share_Activity.loadAdMobAd(shareActivity);
    }
}
