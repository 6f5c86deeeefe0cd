package com.google.android.gms.ads;

/** Stand-in for AdMob's video controller (not the real SDK): the ads it serves carry no video. */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * The callbacks are neither kept nor called here.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Hears the video's life cycle. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
