package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AdMob's ad loader (not the real SDK): it asks no server. A load reports "no fill"
 * (error 3) to the ad listener on the main thread, unless a test has called fill(..), whose texts
 * the loaded unified ad then carries.
 */
public class AdLoader {
    private static String[] fillTexts;
    private static boolean serviceDied;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Test hook: headline, body, call to action, price, store; none stops filling. */
    public static void fill(String... adTexts) {
        fillTexts = adTexts.length == 0 ? null : adTexts;
    }

    /** Test hook: the ad service's process has died, so build() gives no loader, as the real one then does. */
    public static void serviceDied(boolean died) {
        serviceDied = died;
    }

    /**
     * The request is not read here, while in the SDK it carries the targeting for the load.
     */
    public void loadAd(AdRequest request) {
        final String[] loaded = fillTexts;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loaded == null) {
                    builder.adListener.onAdFailedToLoad(3);
                } else {
                    builder.loadedListener.onUnifiedNativeAdLoaded(new TextAd(loaded));
                }
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /**
         * adUnitId is ignored here, while the SDK requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** The loader, or null when the ad service is gone. */
        public AdLoader build() {
            return serviceDied ? null : new AdLoader(this);
        }
    }

    /** A loaded unified ad: texts only, no images, no icon, no video. */
    private static class TextAd extends UnifiedNativeAd {
        private final String[] texts;
        private final VideoController videoController = new VideoController();

        TextAd(String[] texts) {
            this.texts = texts;
        }

        private String text(int index) {
            return texts.length <= index ? null : texts[index];
        }

        @Override
        public String getHeadline() {
            return text(0);
        }

        @Override
        public String getBody() {
            return text(1);
        }

        @Override
        public String getCallToAction() {
            return text(2);
        }

        @Override
        public String getPrice() {
            return text(3);
        }

        @Override
        public String getStore() {
            return text(4);
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return new ArrayList<>();
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }
    }
}
