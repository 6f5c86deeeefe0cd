/*
 * AdMob listener for the saved-pictures screen that overrides nothing, so every ad event keeps
 * AdListener's empty default.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import com.google.android.gms.ads.AdListener;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** The saved pictures' AdMob ad events: when no ad loads, the screen stays as it is. */
public class CreationAdListener extends AdListener {
    public CreationAdListener(MyCreationActivity creationActivity) {
    }
}
