package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's native ads (not the real SDK): it asks no server. A
 * load reports "no fill" to its listener on the main thread, unless a test has called fill(..),
 * whose texts every later load then carries.
 */
public abstract class NativeAdBase implements Ad {
    private static String[] fillTexts;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;
    private String[] texts;

    /**
     * placementId is ignored here, while the SDK asks for ads of that placement.
     */
    protected NativeAdBase(Context context, String placementId) {
    }

    /** Test hook: advertiser name, body, social context, call to action, sponsored label; none stops filling. */
    public static void fill(String... adTexts) {
        fillTexts = adTexts.length == 0 ? null : adTexts;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        final String[] loaded = fillTexts;
        handler.post(new Runnable() {
            @Override
            public void run() {
                texts = loaded;
                if (loaded == null) {
                    listener.onError(NativeAdBase.this, AdError.NO_FILL);
                } else {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    private String text(int index) {
        return texts == null || texts.length <= index ? null : texts[index];
    }

    public String getAdvertiserName() {
        return text(0);
    }

    public String getAdBodyText() {
        return text(1);
    }

    public String getAdSocialContext() {
        return text(2);
    }

    public String getAdCallToAction() {
        return text(3);
    }

    public String getSponsoredTranslation() {
        return text(4);
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    /**
     * This is empty here, while the SDK's version detaches the views registered for interaction.
     */
    public void unregisterView() {
    }
}
