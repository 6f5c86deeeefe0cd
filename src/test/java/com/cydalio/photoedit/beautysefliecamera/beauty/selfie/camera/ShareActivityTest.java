/*
 * Robolectric tests for the screen that shows one saved picture and lets the user share it, delete
 * it or leave. setUp writes a 40 by 30 JPEG under GPUImage and stores its path in
 * AppData.imagePath before building Share_Activity, so the screen opens on that file. Sharing runs
 * in two steps: a tap hands the file to the media scanner, and the end of the scan starts the
 * share intent. shareThrough drives both steps and returns that intent.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import app.photo.edit.beauty.selfie.camera.helpers.ScanCompletedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest extends FreshAppState {
    private File file;
    private Share_Activity a;
    /**
     * This is the content URI the scan is made to report, and the share intents must carry exactly
     * this value in EXTRA_STREAM.
     */
    private final Uri uri = Uri.parse("content://media/external/images/media/7");

    @Before
    public void setUp() throws Exception {
        file = new File(Environment.getExternalStorageDirectory(), "GPUImage/1000_ImageWithFilter.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path is set before the activity is built on the next line, so the screen opens on
        // this file.
        AppData.imagePath = file.getAbsolutePath();
        a = Robolectric.buildActivity(Share_Activity.class).setup().get();
    }

    private Intent shareThrough(int id) {
        a.findViewById(id).performClick();
        // The file must go to the scanner before anything is shared.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        // The test completes the scan itself with the fixed uri, so the share intent is started at
        // once and its URI is known.
        new ScanCompletedListener(a, a).onScanCompleted(file.getAbsolutePath(), uri);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The picture shows a second after opening; tapping it opens it full size. */
    @Test
    public void showsPictureAfterASecondAndFullSizeOnTap() {
        ImageView photo = a.findViewById(R.id.imgphoto);
        // No picture shows yet, because it appears only after the main looper moves on by one
        // second.
        assertNull(photo.getDrawable());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A size of 40 by 30 matches the bitmap setUp wrote, so the drawable is the decoded file
        // at full size.
        assertEquals(40, photo.getDrawable().getIntrinsicWidth());
        assertEquals(30, photo.getDrawable().getIntrinsicHeight());
        photo.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        Drawable full = ((ImageView) d.findViewById(R.id.full_image)).getDrawable();
        assertEquals(40, full.getIntrinsicWidth());
    }

    /** An app that is not installed gets a toast and nothing is scanned or started. */
    @Test
    public void shareToMissingAppToastsAndStartsNothing() {
        // R.id.three needs the package that the next test installs. Without that package the
        // screen only toasts, and it does so before any scan.
        a.findViewById(R.id.three).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** An installed app gets an ACTION_SEND of the scanner's content URI. */
    @Test
    public void shareToInstalledAppSendsScannedUri() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        // Installing a PackageInfo with that package name is enough for the screen's installed
        // check to pass.
        shadowOf(a.getPackageManager()).installPackage(info);
        Intent sent = shareThrough(R.id.three);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // The send goes straight to that package, not through a chooser.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** "More" shares the content URI through the system chooser. */
    @Test
    public void moreSharesThroughChooser() {
        // card_more needs no installed package. The ACTION_SEND intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent chooser = shareThrough(R.id.card_more);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Yes deletes the file and its MediaStore row, then leaves the screen. */
    @Test
    public void deleteYesRemovesPictureAndLeaves() throws Exception {
        // R.id.five opens a confirm dialog that holds delete_yes and delete_no.
        a.findViewById(R.id.five).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.delete_yes).performClick();
        assertFalse(file.exists());
        assertFalse(d.isShowing());
        assertEquals("Picture deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The MediaStore row is deleted by the file's canonical path, which is the first selection
        // argument of the first delete recorded.
        assertEquals(file.getCanonicalPath(),
                shadowOf(a.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs()[0]);
    }

    /** No only closes the dialog. */
    @Test
    public void deleteNoKeepsPicture() {
        a.findViewById(R.id.five).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.delete_no).performClick();
        assertFalse(d.isShowing());
        assertTrue(file.exists());
        // No also leaves the screen open.
        assertFalse(a.isFinishing());
    }

    /** Home opens MainActivity. */
    @Test
    public void homeOpensMain() {
        a.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
