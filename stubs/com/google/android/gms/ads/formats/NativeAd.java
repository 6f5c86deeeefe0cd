package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for AdMob's native ad types (not the real SDK): only the image of an ad. */
public abstract class NativeAd {
    /** One image of an ad. */
    public abstract static class Image {
        /**
         * The SDK's Image also has getUri and getScale.
         */
        public abstract Drawable getDrawable();
    }
}
