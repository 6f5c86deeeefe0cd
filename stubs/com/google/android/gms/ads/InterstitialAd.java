package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial (not the real SDK): it asks no server and never loads, unless
 * a test has called fill(true). show() uses it up; close() is the user closing it.
 */
public class InterstitialAd {
    private static boolean fill;

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Test hook: whether later loads succeed. */
    public static void fill(boolean loads) {
        fill = loads;
    }

    /**
     * The load settles at once and calls no listener, while the SDK calls onAdLoaded or
     * onAdFailedToLoad later.
     */
    public void loadAd(AdRequest request) {
        loaded = fill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void close() {
        listener.onAdClosed();
    }
}
