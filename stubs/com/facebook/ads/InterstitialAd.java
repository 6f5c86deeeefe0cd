package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's interstitial (not the real SDK): it asks no server and
 * never loads, unless a test has called fill(true). show() only uses it up; close() is the user
 * closing it.
 */
public class InterstitialAd implements Ad {
    private static boolean fill;

    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Test hook: whether later loads succeed. */
    public static void fill(boolean loads) {
        fill = loads;
    }

    @Override
    public void loadAd() {
        // The load settles at once and calls no listener, while the SDK calls onAdLoaded or
        // onError later.
        loaded = fill;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
    }

    public void close() {
        listener.onInterstitialDismissed(this);
    }
}
