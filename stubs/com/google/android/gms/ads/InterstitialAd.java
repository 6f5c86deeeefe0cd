package com.google.android.gms.ads;

import android.content.Context;

import b.c.b.a.a.d_2;

/**
 * Stand-in for AdMob's interstitial (not the real SDK): it asks no server and never loads, unless
 * a test has called fill(true). a.c() shows it, which uses it up; close() is the user closing it.
 */
public class InterstitialAd {
    private static boolean fill;

    public final Display a = new Display();

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    /** Test hook: whether later loads succeed. */
    public static void fill(boolean loads) {
        fill = loads;
    }

    public void loadAd(d_2 request) {
        loaded = fill;
    }

    /** Whether it has loaded. */
    public boolean a() {
        return loaded;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void close() {
        listener.onAdClosed();
    }

    public class Display {
        public void c() {
            loaded = false;
        }
    }
}
