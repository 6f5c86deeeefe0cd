/*
 * Robolectric tests for the photo editor, run with native graphics so Bitmap pixels, lookups and
 * JPEG files are real. Each test starts the editor on a four-pixel photo placed in
 * AppData.scaledBitmap, then taps filters or buttons and checks the bitmap, the saved file and the
 * next started activity.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.google.android.gms.ads.AdLoader;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest extends FreshAppState {
    /**
     * Four ARGB pixels in one row; the second is half transparent, so the lookup's alpha rule is
     * visible.
     */
    static final int[] PIXELS = {0xFF804064, 0x80FF0000, 0xFF00FFFF, 0xFFFFFFFF};
    Bitmap photo;
    GalleryActivity a;

    @Before
    public void setUp() {
        ConfigurationInfo info = new ConfigurationInfo();
        // Reports OpenGL ES 2.0, with the major version in the high 16 bits as ConfigurationInfo
        // encodes it, so a GL ES 2.0 support check passes.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        // Any AsyncTask the editor starts runs inline, finishing inside the call that started it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the activity is built, since the editor takes its photo from here.
        AppData.scaledBitmap = photo = Bitmap.createBitmap(PIXELS, 4, 1, ARGB_8888);
        a = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Drains posted main-looper work so the strip's items are laid out before a test reads or
        // taps them.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The item must be laid out, or findViewHolderForAdapterPosition returns null; the result is
     * the editor's bitmap after the click.
     */
    Bitmap tap(int position) {
        a.filterList.findViewHolderForAdapterPosition(position).itemView.performClick();
        return a.imageFilter.currentBitmap;
    }

    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Expected colour for filter item N: the RGB of pixel (0,0) of its asset, filterPaths[N-1],
     * since item 0 is No Filter.
     */
    int tableColour(int item) throws Exception {
        return BitmapFactory.decodeStream(a.getAssets().open(a.filterPaths[item - 1])).getPixel(0, 0) & 0xFFFFFF;
    }

    /** The editor shows the photo on the GL surface and a horizontal strip of 27 filters, "No Filter" first. */
    @Test
    public void opensOnPhotoWithFilterStrip() {
        assertSame(photo, a.imageFilter.currentBitmap);
        // The GL surface must draw through the renderer imageFilter owns; GLSurfaceView's private
        // mRenderer is read by reflection.
        assertSame(a.imageFilter.renderer, ReflectionHelpers.getField(a.surfaceView, "mRenderer"));
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) a.filterList.getLayoutManager()).getOrientation());
        assertEquals(27, a.filterList.getAdapter().getItemCount());
        assertEquals("No Filter", ((TextView) a.filterList.getChildAt(0).findViewById(R.id.filter_name)).getText().toString());
    }

    /** Item N maps the photo through filterPaths[N-1], keeping alpha; an unreadable table changes nothing; item 0 restores. */
    @Test
    public void tappingFiltersAppliesTableOrRestoresPhoto() throws Exception {
        int[] expected = new int[4];
        // Source alpha in the top byte, the table's RGB below; for example, pixel 1 keeps its 0x80
        // alpha whatever colour the table gives.
        for (int i = 0; i < 4; i++) expected[i] = PIXELS[i] & 0xFF000000 | tableColour(3);
        Bitmap filtered = tap(3);
        assertTrue(Bitmap.createBitmap(expected, 4, 1, ARGB_8888).sameAs(filtered));
        a.filterPaths[0] = "missing.png";
        // assertSame: the very same bitmap object, so a failed read leaves the previous filter's
        // output showing.
        assertSame(filtered, tap(1));
        assertSame(photo, tap(0));
    }

    /** The lookup rule: blue picks the 8x8 tile (rounded), red and green the cell (truncated), alpha kept. */
    @Test
    public void lookupReadsTileByBlueAndCellByRedGreen() {
        // A 512x512 table of 64 tiles of 64x64, each cell holding roughly the inverse of the
        // colour that selects it.
        int[] t = new int[512 * 512];
        for (int y = 0; y < 512; y++)
            for (int x = 0; x < 512; x++)
                t[y * 512 + x] = 0xFF000000 | (255 - x % 64 * 255 / 63) << 16 | (255 - y % 64 * 255 / 63) << 8
                        | 255 - (y / 64 * 8 + x / 64) * 255 / 63;
        Bitmap out = FilterImage.lookup(photo, Bitmap.createBitmap(t, 512, 512, ARGB_8888));
        // Traced: 0xFF804064 is r 128, g 64, b 100; tile round(100*63/255)=25, column 1 row 3;
        // cell trunc(128*63/255)=31, trunc(64*63/255)=15; table gives 255-31*255/63=130,
        // 255-15*255/63=195, 255-25*255/63=154.
        assertEquals(0xFF82C39A, out.getPixel(0, 0));
        assertEquals(0x8000FFFF, out.getPixel(1, 0));
        // 0xFF00FFFF picks tile 63 (column 7, row 7) and cell (0, 63), so pixel (448, 511): red
        // 255, green 0, blue 0.
        assertEquals(0xFFFF0000, out.getPixel(2, 0));
        // White picks tile 63 and cell (63, 63), the table's last pixel, which is black.
        assertEquals(0xFF000000, out.getPixel(3, 0));
    }

    /** Save writes currentBitmap as a timestamped JPEG in GPUImage/, opens the share screen; a later save keeps the first file. */
    @Test
    public void saveWritesJpegAndOpensShareScreen() throws Exception {
        a.findViewById(R.id.save).performClick();
        shadowOf(getMainLooper()).idle();
        File first = new File(AppData.imagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "GPUImage"), first.getParentFile());
        assertTrue(first.getName().matches("\\d+_ImageWithFilter\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(first.getPath());
        // Saved at the photo's own size, 4 by 1.
        assertEquals(4, saved.getWidth());
        assertEquals(1, saved.getHeight());
        assertEquals(Share_Activity.class.getName(), next());
        byte[] firstBytes = Files.readAllBytes(first.toPath());

        // Waits a few milliseconds so a time-based number in the next name cannot repeat the
        // first.
        Thread.sleep(5);
        tap(3);
        a.findViewById(R.id.save).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotEquals(first.getPath(), AppData.imagePath);
        assertArrayEquals(firstBytes, Files.readAllBytes(first.toPath()));
        // JPEG is lossy, so each channel of saved pixel 3 may differ from the table colour by up
        // to 6.
        int c = tableColour(3), s = BitmapFactory.decodeFile(AppData.imagePath).getPixel(3, 0);
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(c >> shift & 255, s >> shift & 255, 6);
    }

    /** Back opens home and closes the editor. */
    @Test
    public void backOpensHomeAndFinishes() {
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    /** A loaded interstitial shows first; the next screen opens only when the user closes it. */
    @Test
    public void saveAndBackWaitForLoadedInterstitial() {
        InterstitialAd.fill(true);
        com.google.android.gms.ads.InterstitialAd.fill(true);
        AppData.loadInterstitials(a);
        InterstitialAd fb = AppData.fbInterstitialAd;
        a.findViewById(R.id.save).performClick();
        // No screen yet: the Facebook ad is up, and the share screen waits for its close.
        assertNull(next());
        fb.close();
        assertEquals(Share_Activity.class.getName(), next());
        // Clearing the Facebook ad makes the back press use the loaded AdMob one.
        AppData.fbInterstitialAd = null;
        com.google.android.gms.ads.InterstitialAd admob = AppData.admobInterstitialAd;
        a.onBackPressed();
        assertNull(next());
        admob.close();
        assertEquals(MainActivity.class.getName(), next());
    }

    /** When the ad service dies as the AdMob loader is built, the editor stays open, with no ad. */
    @Test
    public void deadAdServiceLeavesEditorWithoutAd() {
        // Gives the AdMob loader content but marks the service dead, so building the loader fails
        // while an ad is on offer.
        AdLoader.fill("Headline", "Body", "Go");
        AdLoader.serviceDied(true);
        // A second editor, so its creation runs under the dead-service setting.
        a = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fb_native_banner)).getChildCount());
    }
}
