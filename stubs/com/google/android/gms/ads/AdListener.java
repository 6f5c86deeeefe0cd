package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener (not the real SDK): hears a failed load and a closed interstitial. */
public abstract class AdListener {
    /**
     * The SDK's class also has onAdLoaded, onAdOpened and onAdClicked.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
