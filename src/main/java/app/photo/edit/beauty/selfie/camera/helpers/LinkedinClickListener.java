/*
 * Share button bound to the package com.linkedin.android; the name LinkedIn appears only in the
 * toast shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to LinkedIn. */
public class LinkedinClickListener extends ShareToAppClickListener {
    public LinkedinClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.linkedin.android", "LinkedIn");
    }
}
