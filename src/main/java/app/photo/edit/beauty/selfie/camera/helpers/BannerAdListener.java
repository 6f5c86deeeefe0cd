/*
 * Facebook native-ad callbacks for the saved-pictures screen: a loaded ad is handed to the screen
 * for display, and any failure makes the screen fall back to an AdMob native ad.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** Shows the saved pictures' Facebook native banner once it loads; when it fails, AdMob is asked instead. */
public class BannerAdListener implements NativeAdListener {
    private final MyCreationActivity creationActivity;

    public BannerAdListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by identity with the banner the screen holds now, so a late callback for an ad
        // it has since replaced shows nothing.
        if (ad == MyCreationActivity.getBannerAd(creationActivity)) {
            MyCreationActivity.showBannerAd(creationActivity, (NativeBannerAd) ad);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every error, of any kind, leads to the AdMob request.
        MyCreationActivity.loadAdMobAd(creationActivity);
    }
}
