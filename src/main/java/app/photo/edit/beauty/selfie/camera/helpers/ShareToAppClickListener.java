/*
 * Base listener for the share buttons; each subclass fixes a package and an app name. A click
 * builds an image send intent on the share screen and asks for a media scan of the picture.
 * ScanCompletedListener sends the intent once that scan completes.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/**
 * Shares the picture to the app with the given package, when it is installed, or through the
 * system chooser when no package is given; ScanCompletedListener sends it.
 */
public class ShareToAppClickListener implements View.OnClickListener {
    private final Share_Activity shareActivity;
    private final String packageName;
    private final String appName;

    public ShareToAppClickListener(Share_Activity shareActivity, String packageName, String appName) {
        this.shareActivity = shareActivity;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onClick(View v) {
        // A null package skips the install check; when the named app is missing, a toast shows and
        // nothing is shared.
        if (packageName != null && !Share_Activity.isPackageInstalledOf(shareActivity, packageName)) {
            Toast.makeText(shareActivity, appName + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored on the activity rather than passed along, because the scan callback reads it
        // later; setPackage(null) leaves the intent open to any app.
        shareActivity.share = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(packageName);
        shareActivity.scanMediaFile(shareActivity, AppData.imagePath);
    }
}
