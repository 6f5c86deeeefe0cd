package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not the real SDK): hears how a native ad's load ended. */
public interface NativeAdListener {
    /**
     * The SDK's listener also has onMediaDownloaded, onAdClicked and onLoggingImpression.
     */
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
