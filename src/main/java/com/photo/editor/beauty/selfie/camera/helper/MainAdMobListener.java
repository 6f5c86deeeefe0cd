/*
 * Inherits every AdListener callback unchanged, so home-screen load failures or clicks trigger no
 * fallback or retry.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import com.google.android.gms.ads.AdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The home screen's AdMob ad events: when no ad loads, the screen stays as it is. */
public class MainAdMobListener extends AdListener {
    public MainAdMobListener(MainActivity mainActivity) {
    }
}
