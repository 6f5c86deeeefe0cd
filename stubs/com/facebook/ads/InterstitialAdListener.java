package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not the real SDK): hears the user close an interstitial. */
public interface InterstitialAdListener {
    /**
     * The SDK's listener also hears display, load, error, click and impression, while this one
     * hears only dismissal.
     */
    void onInterstitialDismissed(Ad ad);
}
