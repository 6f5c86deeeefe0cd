/*
 * Share button bound to the package com.instagram.android; the name Instagram appears only in the
 * toast shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to Instagram. */
public class TwoClickListener extends ShareToAppClickListener {
    public TwoClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.instagram.android", "Instagram");
    }
}
