package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network's AdChoices view (not the real SDK): an empty view. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        // ad and adLayout are ignored here, while the SDK's view uses them to show the ad's
        // AdChoices icon.
        super(context);
    }
}
