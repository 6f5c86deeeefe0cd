/*
 * AdMob callback for the saved-pictures screen: the loaded ad gets a new ad view in the screen's
 * placeholder, replacing whatever it showed, and MyCreationActivity fills that view with the ad's
 * assets.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.facebook.ads.NativeAdLayout;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

/** Puts a loaded AdMob ad into the saved pictures' ad placeholder. */
public class CreationNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final MyCreationActivity creationActivity;

    public CreationNativeAdLoadedListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The container with the Facebook banner's id, so an AdMob ad takes the banner's place.
        NativeAdLayout placeholder = creationActivity.findViewById(R.id.fb_native_banner);
        MyCreationActivity.populateAdMobViewOf(creationActivity, ad, AppData.showUnifiedAdIn(placeholder));
    }
}
