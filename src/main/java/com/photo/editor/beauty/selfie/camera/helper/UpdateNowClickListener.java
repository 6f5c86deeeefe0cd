/*
 * Opens the store listing of the running package, using the context that the UpdateChecker holds.
 */
package com.photo.editor.beauty.selfie.camera.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MainActivity;

/** The update dialog's "update now": opens the app's store listing. */
public class UpdateNowClickListener implements View.OnClickListener {
    private final MainActivity.UpdateChecker updateChecker;

    public UpdateNowClickListener(MainActivity.UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void onClick(View v) {
        Context context = updateChecker.getContext(updateChecker);
        // Built from the running package's name, so the link always points at this app's own
        // listing, whatever its id.
        Uri listing = Uri.parse("market://details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, listing));
    }
}
