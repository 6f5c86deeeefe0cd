package com.photo.editor.beauty.selfie.camera.helper;

import b.c.b.a.a.k;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The home screen's AdMob video events: nothing to do when a video plays or ends. */
public class MainVideoCallbacks extends k.a {
    public MainVideoCallbacks(MainActivity mainActivity) {
    }
}
