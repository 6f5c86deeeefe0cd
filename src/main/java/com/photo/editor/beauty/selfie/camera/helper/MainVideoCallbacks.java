/*
 * Inherits every video lifecycle callback unchanged, so a home-screen ad video starting, pausing
 * or ending changes nothing in MainActivity.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import com.google.android.gms.ads.VideoController;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The home screen's AdMob video events: nothing to do when a video plays or ends. */
public class MainVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public MainVideoCallbacks(MainActivity mainActivity) {
    }
}
