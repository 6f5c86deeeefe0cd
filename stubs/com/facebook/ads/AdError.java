package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not the real SDK): why a load failed. */
public class AdError {
    /**
     * This AdError carries no code or message, unlike the SDK's AdError, which gives getErrorCode
     * and getErrorMessage.
     */
    public static final AdError NO_FILL = new AdError();
}
