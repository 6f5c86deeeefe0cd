/*
 * Share button bound to the package com.facebook.orca; the name Messenger appears only in the
 * toast shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to Messenger. */
public class FourClickListener extends ShareToAppClickListener {
    public FourClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.facebook.orca", "Messenger");
    }
}
