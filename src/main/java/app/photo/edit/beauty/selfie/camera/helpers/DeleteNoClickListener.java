/*
 * Decline button of the delete dialog: it only dismisses the dialog, leaving the picture and the
 * screen as they were; the share screen it is given is not kept.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.app.Dialog;
import android.view.View;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Delete declined: only closes the dialog. */
public class DeleteNoClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DeleteNoClickListener(Share_Activity shareActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
