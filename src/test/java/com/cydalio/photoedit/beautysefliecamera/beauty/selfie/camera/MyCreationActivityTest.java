/*
 * Robolectric tests for the screen that lists pictures saved in the GPUImage folder of external
 * storage. Tests that need pictures call write() first, build MyCreationActivity through setup()
 * and idle the main looper. assertListed then checks that the grid shows the three files newest
 * first and that the empty image is hidden. The tap test reads the static AppData.imagePath, the
 * same field ShareActivityTest sets before it opens the share screen.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest extends FreshAppState {
    /**
     * This is the folder the activity is expected to list. Each file name is a number followed by
     * _ImageWithFilter.jpg, and assertListed orders the files by that number.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "GPUImage");

    @Before
    public void setUp() {
        // The permission is granted before each test, so listing needs no request. The permission
        // tests deny it again before they build the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
    }

    private void write() throws Exception {
        dir.mkdirs();
        // The files are written out of order (2000, 3000, 1000), so a list kept in write order
        // would fail assertListed, which wants 3000, 2000, 1000.
        for (String t : new String[] {"2000", "3000", "1000"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, t + "_ImageWithFilter.jpg"))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /**
     * Item i must be the absolute path of the file numbered (3 - i) * 1000, so i = 0 gives
     * 3000_ImageWithFilter.jpg and i = 2 gives 1000_ImageWithFilter.jpg. The count must be exactly
     * three.
     */
    private void assertListed(MyCreationActivity a) {
        GridView grid = a.findViewById(R.id.lstList);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(new File(dir, (3 - i) + "000_ImageWithFilter.jpg").getAbsolutePath(), grid.getAdapter().getItem(i));
        }
    }

    /** The saved pictures are listed newest first, with thumbnails. */
    @Test
    public void listsSavedPicturesNewestFirst() throws Exception {
        write();
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // This runs what the activity left queued on the main looper, so the listing and its
        // thumbnails are in place before the checks.
        shadowOf(getMainLooper()).idle();
        assertListed(a);
        GridView grid = a.findViewById(R.id.lstList);
        // The grid cells are ImageViews, and the first one must already hold its thumbnail.
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
    }

    /** A missing or empty folder shows the empty image, also after an earlier listing. */
    @Test
    public void missingOrEmptyFolderShowsEmptyImage() {
        // A leftover path in the static AppData.creationList must not reach the screen, so the
        // empty image still shows.
        AppData.creationList.add("/stale/1_ImageWithFilter.jpg");
        // The first pass runs before this test creates the folder. The second runs after mkdirs,
        // with the folder present but empty.
        for (int i = 0; i < 2; i++) {
            MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.novideoimg).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.lstList).getVisibility());
            dir.mkdirs();
        }
    }

    /** Without permission it asks (code 5) and lists once it is granted. */
    @Test
    public void asksForStorageAndListsAfterGrant() throws Exception {
        write();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_EXTERNAL_STORAGE);
        ActivityController<MyCreationActivity> c = Robolectric.buildActivity(MyCreationActivity.class).setup();
        // The request code 5 must match the code passed back to onRequestPermissionsResult below.
        assertEquals(5, shadowOf(c.get()).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE},
                shadowOf(c.get()).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.novideoimg).getVisibility());
        // The permission is granted before the result is delivered, so a handler that checks the
        // permission again also finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        c.get().onRequestPermissionsResult(5, new String[] {READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertListed(c.get());
    }

    /** A denial asks again only while Android still shows the request, so never in a loop. */
    @Test
    public void denialAsksAgainOnlyWhileAndroidStillAsks() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_EXTERNAL_STORAGE);
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        Intent denied = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED});
        PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
        // With a rationale to show, a denial must lead to a new request, so the last recorded
        // request is a new object.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        // The who prefix @android:requestPermissions: makes Activity hand the result to
        // onRequestPermissionsResult with code 5, the way a real permission reply arrives.
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", 5, Activity.RESULT_OK, denied);
        PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
        assertNotSame(first, again);
        // Without a rationale, as when Android no longer shows the dialog, the denial must not ask
        // again, so the last request stays the same.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false);
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", 5, Activity.RESULT_OK, denied);
        assertSame(again, shadowOf(a).getLastRequestedPermission());
        assertEquals(View.VISIBLE, a.findViewById(R.id.novideoimg).getVisibility());
    }

    /** Tapping a picture opens it on the share screen; back closes the screen. */
    @Test
    public void tapOpensShareScreenAndBackCloses() throws Exception {
        write();
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        GridView grid = a.findViewById(R.id.lstList);
        // Position 1 is 2000_ImageWithFilter.jpg under the newest-first order.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The tapped path is handed over through the static AppData.imagePath before
        // Share_Activity starts.
        assertEquals(grid.getAdapter().getItem(1), AppData.imagePath);
        assertEquals(Share_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }
}
