/*
 * Robolectric tests of the home screen: its buttons, picked or camera photos and their scaling
 * into AppData.scaledBitmap, permission requests, the exit and update dialogs, and which native ad
 * network fills each place. Fill controls are set before start() builds the activity, and every
 * started intent is read back through the ShadowActivity.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import static android.Manifest.permission.*;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.Intent.ACTION_VIEW;
import static android.content.pm.PackageManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.google.android.gms.ads.AdLoader;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** LEGACY graphics: Robolectric's MediaStore.Images.Media.getBitmap then reads the URI given (sizes from hints); under NATIVE it returns a blank 100 x 100 for any URI, even none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MainActivityTest extends FreshAppState {
    MainActivity a;
    ShadowActivity s;

    @Before
    public void setUp() {
        // AsyncTasks go to an executor that drops them, so the update check never runs and its
        // onPostExecute is called by hand.
        ShadowPausedAsyncTask.overrideExecutor(r -> {});
        // With all three granted, a start has no permission to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        start();
    }

    /**
     * Builds and resumes a new MainActivity, replacing a and s, so fills and permissions set
     * before the call take effect.
     */
    void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        s = shadowOf(a);
        shadowOf(getMainLooper()).idle();
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The width is the URI's last segment, so two photos of the same width share a URI and the
     * later hints win.
     */
    Uri photo(int w, int h) {
        Uri u = Uri.parse("content://media/external/images/media/" + w);
        ShadowBitmapFactory.provideWidthAndHeightHints(u, w, h);
        return u;
    }

    /**
     * Taps the button, checks the request code, then delivers result and data as a picker or
     * camera would; returns the request so its intent can be checked.
     */
    IntentForResult answer(int button, int result, Intent data) {
        a.findViewById(button).performClick();
        IntentForResult r = s.getNextStartedActivityForResult();
        // startActivityForResult also records a plain started intent; reading it off keeps next()
        // from returning the picker.
        s.getNextStartedActivity();
        assertEquals(MainActivity.getRequestCode(a), r.requestCode);
        s.receiveResult(r.intent, result, data);
        return r;
    }

    /**
     * Class name of the next started intent or, for an implicit one, its action and data, such as
     * android.intent.action.VIEW followed by the URI; null when none is left.
     */
    String next() {
        Intent i = s.getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getClassName();
    }

    /** Texts in CANDAL.TTF; with no ad fill the banner shows, the ad places stay empty; all three permissions asked (code 1) when one is missing; the toast only when both storage ones are granted. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startUsesFontAndAsksPermissions() {
        // All granted in setUp, so the first start asked for nothing.
        assertNull(s.getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        start();
        assertTrue(a.banner.isShown());
        assertEquals(0, a.adContainer.getChildCount() + a.adPlaceholder.getChildCount());
        Paint p = new Paint();
        p.setTypeface(Typeface.createFromAsset(a.getAssets(), "CANDAL.TTF"));
        // Equal widths of a sample string under each view's typeface are taken as proof the asset
        // font was set; NATIVE graphics gives real glyph metrics.
        float w = p.measureText("Wg");
        for (TextView t : new TextView[]{a.header1, a.header2, a.bodyText1, a.bodyText2, a.bodyText3}) {
            p.setTypeface(t.getTypeface());
            assertEquals(w, p.measureText("Wg"), 0);
        }
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, r.requestCode);
        assertEquals(Arrays.asList(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA), Arrays.asList(r.requestedPermissions));
        // Storage write denied, camera granted: no toast.
        a.onRequestPermissionsResult(1, r.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        // Both storage permissions granted, camera denied: the toast shows, so the camera answer
        // does not count.
        a.onRequestPermissionsResult(1, r.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    /** The picker's photo, wider than the screen, is scaled to the screen width; the editor opens. */
    @Test
    public void galleryPickScalesPhotoAndOpensEditor() {
        // 640 x 240 on Robolectric's default 320 x 470 screen: the width decides, scale 320/640 =
        // 0.5, giving 320 x 120.
        Intent pick = answer(R.id.Gallery, RESULT_OK, new Intent().setData(photo(640, 240))).intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertEquals(320, AppData.scaledBitmap.getWidth());
        assertEquals(120, AppData.scaledBitmap.getHeight());
        assertEquals(GalleryActivity.class.getName(), next());
        // Picking a photo leaves a Facebook interstitial requested in AppData, even with no fill.
        assertNotNull(AppData.fbInterstitialAd);
    }

    /** A photo only too tall is fitted to the screen height; a cancelled pick or a result without a picture changes nothing. */
    @Test
    public void tallPhotoFitsHeightAndFailedPickChangesNothing() {
        answer(R.id.Gallery, RESULT_OK, new Intent().setData(photo(160, 940)));
        // 160 x 940 is taller than 470: the height decides, 470/940 = 0.5, giving 80 x 470.
        assertEquals(80, AppData.scaledBitmap.getWidth());
        assertEquals(470, AppData.scaledBitmap.getHeight());
        Bitmap kept = AppData.scaledBitmap;
        // Consumes the editor start so the final null shows the two later results started nothing.
        s.getNextStartedActivity();
        // Cancelled, even with a picture attached.
        answer(R.id.Gallery, RESULT_CANCELED, new Intent().setData(photo(10, 10)));
        // OK, but with no data URI.
        answer(R.id.Gallery, RESULT_OK, new Intent());
        assertSame(kept, AppData.scaledBitmap);
        assertNull(next());
    }

    /** The camera is asked with the same request code; the picture URI it returns opens the editor, as a picked one does. */
    @Test
    public void cameraPhotoOpensEditor() {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, answer(R.id.camera, RESULT_OK, new Intent().setData(photo(160, 120))).intent.getAction());
        assertEquals(GalleryActivity.class.getName(), next());
        // 160 x 120 is narrower than the screen yet comes out 320 wide, so small photos are scaled
        // up to the width too.
        assertEquals(320, AppData.scaledBitmap.getWidth());
    }

    /** My creation opens MyCreationActivity; the privacy link opens the policy address. */
    @Test
    public void creationAndPrivacyOpenTheirTargets() {
        a.creationButton.performClick();
        assertEquals(MyCreationActivity.class.getName(), next());
        a.privacyLink.performClick();
        assertEquals(ACTION_VIEW + " " + a.getString(R.string.privacy_policy), next());
    }

    /** Back shows the exit dialog; its exit button closes it and the app. */
    @Test
    public void backShowsExitDialogWhoseButtonCloses() {
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertSame(a.exitDialog, d);
        assertTrue(d.isShowing());
        d.findViewById(R.id.btnexit).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    /** Another store version shows the update dialog ("not now" closes it, "update now" opens the listing); the same version in other case, or none, shows nothing. */
    @Test
    public void updateDialogOnlyForOtherVersion() {
        // Built with current version 1.0a; the fetched store version is set directly on
        // latestVersion.
        MainActivity.UpdateChecker c = a.new UpdateChecker("1.0a", a);
        // Differs only in case, so no dialog, like the null below.
        c.latestVersion = "1.0A";
        c.onPostExecute(new JSONObject());
        c.latestVersion = null;
        c.onPostExecute(new JSONObject());
        assertNull(ShadowDialog.getLatestDialog());
        c.latestVersion = "2.0";
        c.onPostExecute(new JSONObject());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnnotnow).performClick();
        assertFalse(d.isShowing());
        // The dialog is dismissed, but its views still take clicks.
        d.findViewById(R.id.nowbut).performClick();
        assertEquals(ACTION_VIEW + " market://details?id=" + a.getPackageName(), next());
    }

    /** A Facebook ad that loads fills native_ad_container1 with its texts, hiding the banner; so in the exit dialog, one ad however often it is opened. */
    @Test
    public void facebookAdShownOnHomeAndExitDialog() {
        NativeAdBase.fill("Advertiser", "Body", "Social", "Install", "Sponsored");
        start();
        assertEquals(View.INVISIBLE, a.banner.getVisibility());
        assertEquals("Advertiser", text(a.adContainer, R.id.native_ad_title));
        assertEquals("Install", text(a.adContainer, R.id.native_ad_call_to_action));
        a.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // Back closes the dialog, and back on home opens it again, so the exit ad could be added
        // twice.
        a.exitDialog.onBackPressed();
        a.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, a.exitBanner.getVisibility());
        assertEquals("Body", text(a.exitAdContainer, R.id.native_ad_body));
        assertEquals(1, a.exitAdContainer.getChildCount());
    }

    /** On Facebook's error AdMob's ad fills fl_adplaceholder with its texts (no price: kept invisible), hiding the banner; so in the exit dialog. */
    @Test
    public void adMobAdShownWhenFacebookFails() {
        // AdMob content with a null fourth text, the price; the Facebook native fill stays empty,
        // so its error hands over to AdMob.
        AdLoader.fill("Headline", "Body", "Go", null, "Store");
        start();
        assertEquals(View.INVISIBLE, a.banner.getVisibility());
        assertEquals("Headline", text(a.adPlaceholder, R.id.ad_headline));
        assertEquals("Go", text(a.adPlaceholder, R.id.ad_call_to_action));
        assertEquals("Store", text(a.adPlaceholder, R.id.ad_store));
        assertEquals(View.INVISIBLE, a.adPlaceholder.findViewById(R.id.ad_price).getVisibility());
        a.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, a.exitBanner.getVisibility());
        assertEquals("Body", text(a.exitAdPlaceholder, R.id.ad_body));
    }

    /** A picked photo with ads loaded: the Facebook interstitial, else the AdMob one, shows first; closing it opens the editor. */
    @Test
    public void loadedInterstitialShowsBeforeEditor() {
        InterstitialAd.fill(true);
        com.google.android.gms.ads.InterstitialAd.fill(true);
        AppData.loadInterstitials(a);
        answer(R.id.Gallery, RESULT_OK, new Intent().setData(photo(10, 10)));
        assertNull(next());
        // AdMob is loaded too, yet nothing started: the Facebook ad takes priority.
        assertTrue(AppData.admobInterstitialAd.isLoaded());
        AppData.fbInterstitialAd.close();
        assertEquals(GalleryActivity.class.getName(), next());
        // Without a Facebook ad, the next pick waits on the AdMob one.
        AppData.fbInterstitialAd = null;
        answer(R.id.Gallery, RESULT_OK, new Intent().setData(photo(10, 10)));
        assertNull(next());
        AppData.admobInterstitialAd.close();
        assertEquals(GalleryActivity.class.getName(), next());
    }
}
