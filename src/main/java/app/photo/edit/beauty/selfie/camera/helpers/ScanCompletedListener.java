/*
 * MediaScannerConnection callback that completes a share. It adds the scanned picture's content
 * URI to the intent that the share screen prepared, then starts that intent.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/**
 * Once the media scanner has indexed the picture, sends its content URI with the share screen's
 * share intent: to the app the intent names, or through the system chooser when it names none.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    private final Share_Activity shareActivity;
    private final Context context;

    public ScanCompletedListener(Share_Activity shareActivity, Context context) {
        this.shareActivity = shareActivity;
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // putExtra changes shareActivity.share itself and returns it, so ShareToAppClickListener
        // must have set that intent before it asked for the scan.
        Intent share = shareActivity.share.putExtra(Intent.EXTRA_STREAM, uri);
        // When the intent names a package, it goes straight to that app; when it names none, the
        // chooser lists every app that accepts images.
        context.startActivity(share.getPackage() == null ? Intent.createChooser(share, "Share via") : share);
    }
}
