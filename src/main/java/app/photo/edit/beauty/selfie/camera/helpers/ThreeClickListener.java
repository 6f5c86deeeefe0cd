/*
 * Share button bound to the package com.whatsapp; the name WhatsApp appears only in the toast
 * shown when that app is missing.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Shares the picture to WhatsApp. */
public class ThreeClickListener extends ShareToAppClickListener {
    public ThreeClickListener(Share_Activity shareActivity) {
        super(shareActivity, "com.whatsapp", "WhatsApp");
    }
}
