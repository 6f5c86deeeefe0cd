/*
 * Opens the privacy address in whatever app handles ACTION_VIEW for it, starting from
 * MainActivity.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

/** Privacy link: opens the privacy policy in a browser. */
public class PrivacyClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public PrivacyClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The address comes from the privacy_policy string resource and is parsed as given,
        // without validation.
        Uri address = Uri.parse(mainActivity.getString(R.string.privacy_policy));
        // If no app handles the URI, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, address));
    }
}
