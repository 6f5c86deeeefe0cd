package com.photo.editor.beauty.selfie.camera.helper;

import android.view.View;
import android.widget.FrameLayout;

import b.c.b.a.a.b.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

/** Puts a loaded AdMob ad into the exit dialog's placeholder, in place of the banner placeholder. */
public class ExitUnifiedAdListener implements j.a {
    private final MainActivity mainActivity;

    public ExitUnifiedAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(j ad) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MainActivity.populateExitAdMobAd(mainActivity, ad, adView);
        FrameLayout placeholder = MainActivity.getExitAdPlaceholder(mainActivity);
        placeholder.removeAllViews();
        placeholder.addView(adView);
        MainActivity.getExitBanner(mainActivity).setVisibility(View.INVISIBLE);
    }
}
