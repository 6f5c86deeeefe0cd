package app.photo.edit.beauty.selfie.camera.helpers;

import b.c.b.a.a.b.j;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

/** Puts a loaded AdMob ad into the saved pictures' ad placeholder. */
public class CreationNativeAdLoadedListener implements j.a {
    private final MyCreationActivity creationActivity;

    public CreationNativeAdLoadedListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void a(j ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) creationActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MyCreationActivity.populateAdMobViewOf(creationActivity, ad, adView);
        NativeAdLayout placeholder = creationActivity.findViewById(R.id.fb_native_banner);
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
