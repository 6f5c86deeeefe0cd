/*
 * Confirm button of the share screen's delete dialog: it removes the media-store entry and the
 * file at AppData.imagePath, closes the dialog, shows a toast and finishes the share screen.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

import java.io.File;

/** Delete confirmed: removes the picture and its media entry, then leaves the share screen. */
public class DeleteYesClickListener implements View.OnClickListener {
    private final Share_Activity shareActivity;
    private final Dialog dialog;

    public DeleteYesClickListener(Share_Activity shareActivity, Dialog dialog) {
        this.shareActivity = shareActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The shared path is read at click time, so the deletion targets whichever picture the
        // share screen was opened for.
        File file = new File(AppData.imagePath);
        try {
            Share_Activity.deleteMediaFile(shareActivity.getContentResolver(), file);
        } catch (SecurityException e) {
            // MediaStore may refuse to drop a row that another app owns; the file goes all the same.
        }
        file.delete();
        // The dialog is dismissed before the activity finishes so that it does not outlive the
        // window it belongs to.
        dialog.dismiss();
        Toast.makeText(shareActivity, "Picture deleted", Toast.LENGTH_SHORT).show();
        shareActivity.finish();
    }
}
