/*
 * Inherits every AdListener callback unchanged, so a failed or clicked ad in the exit dialog
 * triggers no fallback, retry or change.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import com.google.android.gms.ads.AdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The exit dialog's AdMob ad events: when no ad loads, the screen stays as it is. */
public class ExitAdMobListener extends AdListener {
    public ExitAdMobListener(MainActivity mainActivity) {
    }
}
