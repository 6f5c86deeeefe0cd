/*
 * Share button bound to the package com.twitter.android; the name Twitter appears only in the
 * toast shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to Twitter. */
public class TwitterClickListener extends ShareToAppClickListener {
    public TwitterClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.twitter.android", "Twitter");
    }
}
