/*
 * Share button bound to the package com.pinterest; the name Pinterest appears only in the toast
 * shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to Pinterest. */
public class PinterestClickListener extends ShareToAppClickListener {
    public PinterestClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.pinterest", "Pinterest");
    }
}
