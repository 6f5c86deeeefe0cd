package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request and its builder (not the real SDK): it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
