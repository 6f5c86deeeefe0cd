/*
 * Runs the home screen of a selfie photo editor: it asks for storage and camera permissions, sets
 * click listeners on its buttons, loads native ads for the screen and for an exit dialog, and
 * checks the Play Store for a newer version. A picked gallery image comes back through
 * onActivityResult, is scaled to fit the display, and is stored in AppData.scaledBitmap. After
 * that, either an interstitial ad is shown or GalleryActivity is opened. Helper listener classes
 * in another package get at the activity's fields and ad methods through the public static
 * accessors at the end of the class. Ad views are filled on the UI thread, and the version scrape
 * runs in an AsyncTask.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import com.photo.editor.beauty.selfie.camera.helper.CameraClickListener;
import com.photo.editor.beauty.selfie.camera.helper.CreationClickListener;
import com.photo.editor.beauty.selfie.camera.helper.ExitAdMobListener;
import com.photo.editor.beauty.selfie.camera.helper.ExitClickListener;
import com.photo.editor.beauty.selfie.camera.helper.ExitFacebookAdListener;
import com.photo.editor.beauty.selfie.camera.helper.ExitUnifiedAdListener;
import com.photo.editor.beauty.selfie.camera.helper.ExitVideoCallbacks;
import com.photo.editor.beauty.selfie.camera.helper.GalleryAdMobInterstitialListener;
import com.photo.editor.beauty.selfie.camera.helper.GalleryClickListener;
import com.photo.editor.beauty.selfie.camera.helper.GalleryFacebookInterstitialListener;
import com.photo.editor.beauty.selfie.camera.helper.MainAdMobListener;
import com.photo.editor.beauty.selfie.camera.helper.MainFacebookAdListener;
import com.photo.editor.beauty.selfie.camera.helper.MainUnifiedAdListener;
import com.photo.editor.beauty.selfie.camera.helper.MainVideoCallbacks;
import com.photo.editor.beauty.selfie.camera.helper.NotNowClickListener;
import com.photo.editor.beauty.selfie.camera.helper.PrivacyClickListener;
import com.photo.editor.beauty.selfie.camera.helper.UpdateNowClickListener;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends AppCompatActivity {

    /**
     * Native ad for the home screen, created and loaded in onCreate; its listener is given this
     * activity, and getFacebookAd exposes it.
     */
    public NativeAd facebookAd;
    public ImageView galleryButton;
    /**
     * Request code that onActivityResult matches against the returned code; getRequestCode exposes
     * it to other classes.
     */
    public int requestCode = 1;
    /**
     * The picked gallery image at its original size; the copy fitted to the screen goes to
     * AppData.scaledBitmap instead.
     */
    public Bitmap selectedBitmap;
    public LinearLayout banner;
    public View exitButton;
    public ImageView cameraButton;
    public ImageView creationButton;
    public FrameLayout adPlaceholder;
    public LinearLayout facebookAdView;
    public NativeAdLayout adContainer;
    public LinearLayout exitBanner;
    public LinearLayout exitFacebookAdView;
    /**
     * Built once by setupExitDialog and shown again on every back press; stays null if building it
     * threw.
     */
    public Dialog exitDialog;
    public FrameLayout exitAdPlaceholder;
    /**
     * Replaced by a freshly loaded ad on each back press, so getExitFacebookAd returns the newest
     * one.
     */
    public NativeAd exitFacebookAd;
    public NativeAdLayout exitAdContainer;
    public TextView header1, header2, bodyText1, bodyText2, bodyText3;
    public TextView privacyLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            // getSupportActionBar() can return null when the theme has no action bar; the
            // exception is swallowed, so startup goes on.
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        // The code 1 passed here is the one onRequestPermissionsResult handles; the permission
        // order READ, WRITE, CAMERA fixes the indexes of grantResults there.
        if (!checkPermissions()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }

        cameraButton = findViewById(R.id.camera);
        galleryButton = findViewById(R.id.Gallery);
        creationButton = findViewById(R.id.creation);


        header1 = findViewById(R.id.hader1);
        header2 = findViewById(R.id.hader2);

        bodyText3 = findViewById(R.id.tex3);
        bodyText2 = findViewById(R.id.tex2);
        bodyText1 = findViewById(R.id.tex1);
        privacyLink = findViewById(R.id.privacy);
        banner = findViewById(R.id.ban);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adContainer = findViewById(R.id.native_ad_container1);

        // setupExitDialog runs before any ad or update work. The ad load and the update check
        // share one try block, so an exception from the ad constructor also skips checkForUpdate.
        try {
            setupExitDialog();
            facebookAd = new NativeAd(MainActivity.this, AppData.facebookNativeId);
            facebookAd.setAdListener(new MainFacebookAdListener(this));
            facebookAd.loadAd();

            checkForUpdate();
        } catch (Exception ignored) {
        }

        try {
            // A missing or unreadable font asset throws here; the catch leaves all five text views
            // in their default font.
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "CANDAL.TTF");
            header1.setTypeface(custom_font);
            header2.setTypeface(custom_font);

            bodyText1.setTypeface(custom_font);
            bodyText2.setTypeface(custom_font);
            bodyText3.setTypeface(custom_font);
        } catch (Exception ignored) {

        }
        // Each listener is a separate class that receives this activity and uses the static
        // accessors below to reach its state.
        privacyLink.setOnClickListener(new PrivacyClickListener(this));
        cameraButton.setOnClickListener(new CameraClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        creationButton.setOnClickListener(new CreationClickListener(this));

    }


    /**
     * Fills the home-screen AdMob ad view with the ad's assets and binds the ad to it. The steps
     * are: pick media or image, register each asset view with adView, fill the registered views,
     * and call setNativeAd last.
     */
    public final void populateAdMobAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController videoController = nativeAd.getVideoController();
        // The video callbacks are set on the ad's controller before hasVideoContent() is checked
        // below.
        videoController.setVideoLifecycleCallbacks(new MainVideoCallbacks(this));

        com.google.android.gms.ads.formats.MediaView
                mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When the ad has video content the media view is registered and the static image hidden; otherwise
        // the image view takes its place and the media view is hidden, so only one of the two is
        // ever visible.
        if (videoController.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // For an image-only ad, the first image in the list is shown.
            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();

            // An empty or null image list throws here; the catch leaves the image view blank and
            // does not stop the remaining fields from being filled.
            try {

                mainImageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {

            }
        }


        // These registrations must come first, because the getHeadlineView()-style getters used
        // below return exactly the views set here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon is hidden with GONE, so it frees its space, while a missing price or
        // store below uses INVISIBLE and keeps the layout's spacing.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // setNativeAd comes after every asset view is filled, so the ad is bound to the finished
        // layout.
        adView.setNativeAd(nativeAd);


    }

    /**
     * Same steps as populateAdMobAd, but for the exit dialog's ad view and with
     * ExitVideoCallbacks; populateExitAdMobAd calls it.
     */
    public final void populateAdMobExitAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new ExitVideoCallbacks(this));

        com.google.android.gms.ads.formats.MediaView
                mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        if (videoController.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();

            try {

                mainImageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {

            }
        }


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        adView.setNativeAd(nativeAd);


    }

    /**
     * Builds a loader for AppData.admobNativeId with the unified-ad listener and the ad listener,
     * then requests one ad.
     */
    public final void loadAdMobNative() {
        String adUnitId = AppData.admobNativeId;
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
        MainUnifiedAdListener unifiedAdListener = new MainUnifiedAdListener(this);
        loaderBuilder.forUnifiedNativeAd(unifiedAdListener);
        MainAdMobListener adListener = new MainAdMobListener(this);
        loaderBuilder.withAdListener(adListener);
        // build() gives no loader when the ad service has died
        AdLoader adLoader = loaderBuilder.build();
        if (adLoader == null) {
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Mirrors loadAdMobNative with the same AppData.admobNativeId but exit-dialog listeners, so
     * the loaded ad is routed to the exit dialog rather than the home screen.
     */
    public final void loadAdMobExitNative() {
        String adUnitId = AppData.admobNativeId;
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
        ExitUnifiedAdListener unifiedAdListener = new ExitUnifiedAdListener(this);
        loaderBuilder.forUnifiedNativeAd(unifiedAdListener);
        ExitAdMobListener adListener = new ExitAdMobListener(this);
        loaderBuilder.withAdListener(adListener);
        // build() gives no loader when the ad service has died
        AdLoader adLoader = loaderBuilder.build();
        if (adLoader == null) {
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result carrying this activity's request code, RESULT_OK, and a non-null intent is
        // processed; anything else is ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && null != data) {
            try {
                // Decodes the picked image at full resolution through the content resolver; a bad
                // URI or decode failure goes to the catch below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());

                // Asks for a bitmap with the source's own width and height, so selectedBitmap
                // keeps the original size.
                selectedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);


                DisplayMetrics metrics = new DisplayMetrics();
                // The width and height taken from these metrics are the bounds the image is fitted
                // into.
                getWindowManager().getDefaultDisplay().getMetrics(metrics);


                float screenWidth = metrics.widthPixels;
                float screenHeight = metrics.heightPixels;

                float bitmapWidth = this.selectedBitmap.getWidth();
                float bitmapHeight = this.selectedBitmap.getHeight();

                // The aspect ratio feeds the branch test and the height-fit branch; its inverse is
                // used only by the width-fit branch.
                float bitmapAspectRatio = bitmapWidth / bitmapHeight;
                float inverseAspectRatio = bitmapHeight / bitmapWidth;


                // fit to the screen width unless the image is taller in shape than the screen
                if (bitmapAspectRatio >= screenWidth / screenHeight) {

                    // Worked example on a 1080x1920 screen: a 2000x1000 image becomes 1080x540. A
                    // 500x500 image also lands here, as it is wider in shape, and is enlarged to
                    // 1080x1080.
                    float newBitmapWidth = screenWidth;
                    float newBitmapHeight = screenWidth * inverseAspectRatio;

                    // The int casts truncate: a 1000x333 image on a 1080-wide screen gives 1080 *
                    // 0.333 = 359.64, stored as 359 pixels high.
                    AppData.scaledBitmap = Bitmap.createScaledBitmap(this.selectedBitmap, (int) newBitmapWidth, (int) newBitmapHeight, false);

                } else {

                    // Reached when the image is taller in shape than the screen, whatever its size.
                    // For example, 800x2400 on a 1080x1920 screen becomes 640x1920.
                    float newBitmapWidth = screenHeight * bitmapAspectRatio;
                    float newBitmapHeight = screenHeight;

                    // Same truncation here; the height is always the full screen height in this
                    // branch.
                    AppData.scaledBitmap = Bitmap.createScaledBitmap(this.selectedBitmap, (int) newBitmapWidth, (int) newBitmapHeight, false);


                }


            } catch (Exception e) {
                // On any failure while loading or scaling, the method returns before the ad step,
                // so no interstitial is shown and GalleryActivity is not opened.
                e.printStackTrace();
                return;
            }

            try {
                // A loaded Facebook interstitial is tried before AdMob. In either ad branch this
                // method does not start GalleryActivity itself; it only attaches a
                // gallery-specific listener after show().
                if (AppData.fbInterstitialAd != null && AppData.fbInterstitialAd.isAdLoaded()) {
                    AppData.fbInterstitialAd.show();
                    AppData.fbInterstitialAd.setAdListener(new GalleryFacebookInterstitialListener(this));
                } else if (AppData.admobInterstitialAd != null && AppData.admobInterstitialAd.isLoaded()) {
                    AppData.admobInterstitialAd.show();
                    AppData.admobInterstitialAd.setAdListener(new GalleryAdMobInterstitialListener(this));
                } else {

                    // Reached only when neither interstitial is loaded; the gallery opens at once,
                    // and loadInterstitials then requests ads for a later pick.
                    startActivity(new Intent(getApplicationContext(), GalleryActivity.class));
                    AppData.loadInterstitials(MainActivity.this);
                }
            } catch (Exception ignored) {
            }


        }
    }

    /**
     * Shows a loaded Facebook native ad on the home screen. It hides the banner, inflates the ad
     * layout into adContainer, adds the ad-choices view, fills the texts, and registers the views
     * for clicks. adContainer is not cleared first, so each call adds one more inflated layout.
     */
    public final void showFacebookAd(NativeAd nativeAd) {

        try {
            // Wrapped in try because banner may be null if the layout lacks that id.
            banner.setVisibility(View.INVISIBLE);
        } catch (Exception ignored) {
        }

        // Drops any earlier view registration of this ad before it is registered again on the new
        // layout below.
        nativeAd.unregisterView();
        facebookAdView = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.fb_native_ad_layout, adContainer, false);

        adContainer.addView(facebookAdView);

        LinearLayout adChoicesContainer = facebookAdView.findViewById(R.id.ad_choices_container);
        // The options view goes in at index 0 of its emptied container, so exactly one is present.
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = facebookAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = facebookAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = facebookAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = facebookAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = facebookAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = facebookAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = facebookAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action;
        // its text is still set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; media and icon are passed to
        // registerViewForInteraction as their own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(facebookAdView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    /**
     * True only when all three permissions are granted; one missing permission makes onCreate
     * request all three again.
     */
    public boolean checkPermissions() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Builds the exit dialog with a transparent window and looks up its button and ad containers.
     * Any exception leaves those fields null, and onBackPressed then fails when it uses
     * exitButton.
     */
    public final void setupExitDialog() {

        try {
            exitDialog = new Dialog(MainActivity.this, R.style.AppTheme1);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setContentView(R.layout.dialog_exit);

            exitButton = exitDialog.findViewById(R.id.btnexit);
            exitAdPlaceholder = exitDialog.findViewById(R.id.fl_adplaceholder_exit);
            exitBanner = exitDialog.findViewById(R.id.exit_bnr);
            exitAdContainer = exitDialog.findViewById(R.id.native_ad_container1_exit);
        } catch (Exception e) {

        }

    }

    /**
     * Exit-dialog counterpart of showFacebookAd. Here exitAdContainer is emptied before the new
     * layout is added, so repeated back presses replace the ad rather than stacking copies.
     */
    public final void showExitFacebookAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        try {
            exitBanner.setVisibility(View.INVISIBLE);
        } catch (Exception ignored) {
        }

        exitFacebookAdView = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.fb_native_ad_layout_exit, exitAdContainer, false);

        // Clearing first matters because onBackPressed loads and shows a new exit ad on every
        // press.
        exitAdContainer.removeAllViews();
        exitAdContainer.addView(exitFacebookAdView);

        LinearLayout adChoicesContainer = exitFacebookAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, exitAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = exitFacebookAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = exitFacebookAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = exitFacebookAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = exitFacebookAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = exitFacebookAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = exitFacebookAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = exitFacebookAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(exitFacebookAdView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    /**
     * Reads this app's installed versionName and starts an UpdateChecker with it. The scrape runs
     * on a background thread, and any dialog appears later in onPostExecute on the UI thread.
     */
    public void checkForUpdate() {
        PackageManager packageManager = this.getPackageManager();

        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        String version = packageInfo.versionName;
        UpdateChecker updateChecker = new UpdateChecker(version, MainActivity.this);
        // execute takes no parameters; doInBackground ignores its arguments.
        updateChecker.execute(new String[0]);
    }

    /**
     * super.onBackPressed() is not called, so Back never closes the activity directly. Each press
     * starts a new exit-ad load, re-attaches the exit button's listener, and shows the dialog.
     */
    @Override
    public void onBackPressed() {

        exitFacebookAd = new NativeAd(MainActivity.this, AppData.facebookNativeId);
        exitFacebookAd.setAdListener(new ExitFacebookAdListener(this));
        exitFacebookAd.loadAd();
        exitButton.setOnClickListener(new ExitClickListener(this));

        exitDialog.show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code 1 used in onCreate is handled; other codes fall through silently.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {

                    // Index 0 is READ and index 1 is WRITE, following the request order. The
                    // camera result at index 2 plays no part in the toast.
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (readExternalFile && writeExternalFile) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
        }
    }

    /**
     * An inner, non-static task, so it can reach MainActivity.this for the package name and
     * dialog, and the activity's notNowView and nowButton fields.
     */
    public class UpdateChecker extends AsyncTask {
        public Context context;
        /**
         * Remains null if the fetch fails or no label is found, and a null value suppresses the
         * update dialog.
         */
        public String latestVersion;
        public String currentVersion;

        public UpdateChecker(String version, Context context) {
            this.currentVersion = version;
            this.context = context;
        }

        /**
         * Accessor for a checker's context, taking the checker as an argument. It is not static:
         * before Java 16 an inner class holds no static method.
         */
        public Context getContext(UpdateChecker checker) {
            return checker.context;
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {

                // Fetches this package's Play Store details page in English with a 30-second
                // timeout; an IOException is printed and leaves latestVersion unset.
                Document document = HttpConnection.connect("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();

                if (document != null) {
                    // Each sibling's text overwrites latestVersion, so the last sibling of the
                    // last matching element wins. For example, a label with one sibling "2.1"
                    // gives "2.1".
                    Elements labels = document.getElementsContainingOwnText("Current Version");
                    for (Element label : labels) {
                        if (label.siblingElements() != null) {
                            Elements siblings = label.siblingElements();
                            for (Element sibling : siblings) {
                                latestVersion = sibling.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // onPostExecute reads latestVersion, not this return value, and passes the value only
            // to super.
            return new JSONObject();
        }

        @Override
        public void onPostExecute(Object o) {
            // Any text that differs from the installed version, ignoring case, shows the dialog.
            // Installed "1.0" with scraped "1.1" prompts; "1.0" with "1.0" does nothing.
            if (latestVersion != null) {
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    // Translucent theme, no title, and a transparent window, so only the
                    // update_layout content is drawn.
                    Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.update_layout);
                    // Stored on the activity's fields rather than locals, so helper classes can
                    // read them through getNotNowView and getNowButton.
                    notNowView = dialog.findViewById(R.id.btnnotnow);
                    nowButton = dialog.findViewById(R.id.nowbut);
                    // The "not now" listener receives this checker and the dialog; the update
                    // listener receives only the checker.
                    notNowView.setOnClickListener(new NotNowClickListener(this, dialog));
                    nowButton.setOnClickListener(new UpdateNowClickListener(this));
                    dialog.show();
                }
            }
            super.onPostExecute(o);
        }
    }

    /**
     * From here down, static accessors let the helper listener classes read and write this
     * activity's fields and call its ad methods, taking the activity as the first argument.
     */
    public static TextView setNotNowView(MainActivity activity, TextView textView) {
        return activity.notNowView = textView;
    }

    public static Button setNowButton(MainActivity activity, Button button) {
        return activity.nowButton = button;
    }

    public static void populateExitAdMobAd(MainActivity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateAdMobExitAd(unifiedNativeAd, unifiedNativeAdView);
    }

    public static void showFacebookAdFor(MainActivity activity, NativeAd nativeAd) {
        activity.showFacebookAd(nativeAd);
    }

    public static void loadAdMobNativeFor(MainActivity activity) {
        activity.loadAdMobNative();
    }

    public static void populateAdMobAdFor(MainActivity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        activity.populateAdMobAd(unifiedNativeAd, unifiedNativeAdView);
    }

    public static void showExitFacebookAdFor(MainActivity activity, NativeAd nativeAd) {
        activity.showExitFacebookAd(nativeAd);
    }

    public static void loadAdMobExitNativeFor(MainActivity activity) {
        activity.loadAdMobExitNative();
    }

    /**
     * Returns adLayout, which is null until setAdLayout has been called; nothing else in this
     * class assigns it.
     */
    public static LinearLayout getAdLayout(MainActivity activity) {
        return activity.adLayout;
    }

    /**
     * Set only through setAdLayout; no method of this class reads it directly.
     */
    public LinearLayout adLayout;

    public static NativeAd getExitFacebookAd(MainActivity activity) {
        return activity.exitFacebookAd;
    }

    public static NativeAd getFacebookAd(MainActivity activity) {
        return activity.facebookAd;
    }

    public static TextView getNotNowView(MainActivity activity) {
        return activity.notNowView;
    }

    public static Button getNowButton(MainActivity activity) {
        return activity.nowButton;
    }

    /**
     * Lets another class start the gallery pick with the same code that onActivityResult checks.
     */
    public static int getRequestCode(MainActivity activity) {
        return activity.requestCode;
    }

    public TextView notNowView;
    public Button nowButton;

    public static FrameLayout getAdPlaceholder(MainActivity activity) {
        return activity.adPlaceholder;
    }

    public static FrameLayout getExitAdPlaceholder(MainActivity activity) {
        return activity.exitAdPlaceholder;
    }

    public static LinearLayout getBanner(MainActivity activity) {
        return activity.banner;
    }

    public static LinearLayout getExitBanner(MainActivity activity) {
        return activity.exitBanner;
    }

    /**
     * Stores the layout on the activity and returns the same layout, so a caller can assign and
     * use it in one expression.
     */
    public static LinearLayout setAdLayout(MainActivity mainActivity, LinearLayout adLayout) {
        mainActivity.adLayout = adLayout;
        return adLayout;
    }

}
