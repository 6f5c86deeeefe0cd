package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/** Stand-in for AdMob's unified native ad (not the real SDK): the assets that the screens show. */
public abstract class UnifiedNativeAd {
    /**
     * The SDK's class also has getAdvertiser, getStarRating and destroy, which are absent here.
     */
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** Price, or null. */
    public abstract String getPrice();

    /** Store, or null. */
    public abstract String getStore();

    public abstract List<NativeAd.Image> getImages();

    /** Icon, or null. */
    public abstract NativeAd.Image getIcon();

    public abstract VideoController getVideoController();

    /** Hears that a unified native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
