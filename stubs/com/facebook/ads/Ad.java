package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not the real SDK): the type every ad's listener receives. */
public interface Ad {
    void loadAd();
}
