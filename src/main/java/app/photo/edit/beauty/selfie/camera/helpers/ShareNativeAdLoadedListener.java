package app.photo.edit.beauty.selfie.camera.helpers;

import android.widget.FrameLayout;

import b.c.b.a.a.b.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Puts a loaded AdMob ad into the share screen's ad placeholder. */
public class ShareNativeAdLoadedListener implements j.a {
    private final Share_Activity shareActivity;

    public ShareNativeAdLoadedListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void a(j ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) shareActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        Share_Activity.populateAdMobViewOf(shareActivity, ad, adView);
        FrameLayout placeholder = Share_Activity.getAdPlaceholder(shareActivity);
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
