/*
 * Share button bound to the package com.facebook.katana; the name Facebook appears only in the
 * toast shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to Facebook. */
public class OneClickListener extends ShareToAppClickListener {
    public OneClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.facebook.katana", "Facebook");
    }
}
