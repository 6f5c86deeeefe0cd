package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import b.c.b.a.a.k;

/** The editor's AdMob video events: nothing to do when a video plays or ends. */
public class NativeVideoCallbacks extends k.a {
    public NativeVideoCallbacks(GalleryActivity galleryActivity) {
    }
}
