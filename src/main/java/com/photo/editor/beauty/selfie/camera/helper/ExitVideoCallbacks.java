package com.photo.editor.beauty.selfie.camera.helper;

import b.c.b.a.a.k;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The exit dialog's AdMob video events: nothing to do when a video plays or ends. */
public class ExitVideoCallbacks extends k.a {
    public ExitVideoCallbacks(MainActivity mainActivity) {
    }
}
