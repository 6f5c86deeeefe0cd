/*
 * Shows the user's saved creations as a grid read from a folder on external storage. It also loads
 * a Facebook native banner ad and can fill an AdMob native ad. The file list is the shared static
 * AppData.creationList. loadMediaFiles clears it and AppData.loadFiles refills it, after which
 * onCreate sorts it, reverses it and hands it to the adapter. From Android 6 on, read access to
 * storage is requested first, and a grant recreates the activity so the list is built with the
 * files in place. The static methods only forward to instance members, so helper listeners
 * constructed with this activity can load, fill or read the ads.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.photo.edit.beauty.selfie.camera.helpers.BackClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.ItemClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.BannerAdListener;
import app.photo.edit.beauty.selfie.camera.helpers.CreationNativeAdLoadedListener;
import app.photo.edit.beauty.selfie.camera.helpers.CreationAdListener;
import app.photo.edit.beauty.selfie.camera.helpers.CreationVideoLifecycleCallbacks;
import app.photo.edit.beauty.selfie.camera.helpers.GalleryAdapter;
import app.photo.edit.beauty.selfie.camera.helpers.AppData;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCreationActivity extends Activity {
    /**
     * Built once per onCreate over the same list object that AppData.creationList refers to, after
     * it has been sorted and reversed.
     */
    public GalleryAdapter adapter;

    public ExpandableHeightGridView gridView;
    public ImageView emptyImage,backButton;
    public TextView headerText;

    /**
     * Set only when populateBannerAd runs; they stay null until a banner ad is shown.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    /**
     * Created in onCreate; it stays null if the constructor throws inside the try block there.
     */
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        this.emptyImage = (ImageView)findViewById(R.id.novideoimg);
        this.gridView = (ExpandableHeightGridView)findViewById(R.id.lstList);
        this.backButton = (ImageView)findViewById(R.id.back);
        this.headerText=(TextView)this.findViewById(R.id.text_hader);
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(),"CANDAL.TTF");
        headerText.setTypeface(custom_font1, Typeface.BOLD);
        // Below API 23 storage permission is granted at install time, so the files are read
        // straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadMediaFiles();
        }
        else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 5 must match the case in onRequestPermissionsResult, which builds the
            // screen again, with the files, once the user grants access.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }
        else {
            loadMediaFiles();
        }

        // Visibility is decided from whatever AppData.creationList holds at this moment; when the
        // permission request above is still pending, the screen is built again from
        // onRequestPermissionsResult.
        if (AppData.creationList.size() <= 0) {
            this.emptyImage.setVisibility(View.VISIBLE);
            this.gridView.setVisibility(View.GONE);
        }
        else {
            this.emptyImage.setVisibility(View.GONE);
            this.gridView.setVisibility(View.VISIBLE);
        }
        this.backButton.setOnClickListener(new BackClickListener(this));
        // Sorting and then reversing gives descending natural order of the list elements: entries
        // comparing a < b < c end up shown as c, b, a. This runs after the visibility check, which
        // only looks at the size, so the order does not change that result.
        Collections.sort(AppData.creationList);
        Collections.reverse(AppData.creationList);
        this.adapter = new GalleryAdapter(this, AppData.creationList);
        this.gridView.setExpanded(true);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new ItemClickListener(this));

        // Any failure creating or loading the banner is swallowed, so the screen simply shows no
        // Facebook ad.
        try {
            nativeBannerAd = new NativeBannerAd(this, AppData.fbNativeBannerId);
            nativeBannerAd.setAdListener(new BannerAdListener(this));
            nativeBannerAd.loadAd();
        } catch (Exception e) {
        }
    }
    /**
     * Builds an AdLoader for the unified native format with the creation ad unit id. A loaded ad
     * goes to CreationNativeAdLoadedListener and load events go to CreationAdListener, both built
     * with this activity.
     */
    public final void loadAdMobNativeAd() {
        String adUnitId = AppData.admobCreationNativeId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        CreationNativeAdLoadedListener loadedListener = new CreationNativeAdLoadedListener(this);
        builder.forUnifiedNativeAd(loadedListener);
        CreationAdListener adListener = new CreationAdListener(this);
        builder.withAdListener(adListener);
        // build() gives no loader when the ad service has died
        AdLoader adLoader = builder.build();
        if (adLoader == null) {
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the assets of a loaded unified native ad to the child views of the given ad view.
     * Video ads use the MediaView and hide the ImageView; otherwise the first image is shown and
     * the MediaView is hidden.
     */
    public final void populateAdMobView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = unifiedNativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new CreationVideoLifecycleCallbacks(this));
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = unifiedNativeAd.getImages();
            // An empty or null image list throws here; the exception is caught and the image view
            // is left blank.
            try {
                imageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A missing icon is GONE and frees its space, while a missing price or store below is only
        // INVISIBLE and keeps its place in the layout.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // Called last, after every asset view has been registered on the ad view, so the SDK sees
        // the full set of views it tracks for clicks and impressions.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

    }
    /**
     * Static forwarders taking the activity explicitly; each simply calls the matching instance
     * member.
     */
    public static void loadAdMobAd(MyCreationActivity activity) {
        activity.loadAdMobNativeAd();
    }

    public static void populateAdMobViewOf(MyCreationActivity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        activity.populateAdMobView(unifiedNativeAd, adView);
    }

    public static void showBannerAd(MyCreationActivity activity, NativeBannerAd ad) {
        activity.populateBannerAd(ad);
    }

    public static NativeBannerAd getBannerAd(MyCreationActivity activity) {
        return activity.nativeBannerAd;
    }

    /**
     * Unregisters the ad from any earlier views first, then inflates a fresh banner layout and
     * adds it to the fb_native_banner container. Each call adds another inflated copy to that
     * container.
     */
    public final void populateBannerAd(NativeBannerAd ad) {
        ad.unregisterView();
        nativeAdLayout = (NativeAdLayout)findViewById(R.id.fb_native_banner);
        LayoutInflater inflater = LayoutInflater.from(MyCreationActivity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        // Cleared before adding, so the container holds a single AdChoices view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Clears the shared list first so that a second onCreate, for example after recreate, does not
     * add the same files twice. It then loads from "<external storage
     * root>/<AppData.folderName>/".
     */
    public final void loadMediaFiles() {
        AppData.creationList.clear();
        String storageRoot = Environment.getExternalStorageDirectory().toString();
        AppData.loadFiles(new File(storageRoot + "/" + AppData.folderName + "/"));
    }

    /**
     * Adds nothing to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 5, the one used in onCreate, is handled; any other code is ignored.
        switch (requestCode) {
            case 5:
                // Only one permission was requested, so its result is at index 0; an interrupted
                // request brings none. On denial the request is made again only while Android
                // still shows it: after a permanent denial it would be refused at once, in a loop.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // recreate runs onCreate again. With the permission now granted, it takes the
                    // loadMediaFiles branch and rebuilds the grid.
                    recreate();
                }
                else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                }
                return;
            default:
                return;
        }
    }
}
