/*
 * An Android activity that loads the shared AppData.scaledBitmap into a FilterImage bound to the
 * GLSurfaceView, fills the strip of filter thumbnails and hooks up saving. Ad placements from two
 * networks run around it: a Facebook native banner requested in onCreate, an AdMob native ad built
 * by loadNativeAd and filled by populateUnifiedAd, and interstitials from the static AppData
 * fields on back and on save. Both back and save try the Facebook interstitial first, then AdMob,
 * and only then move on to the next screen directly and ask AppData to load interstitials again.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Intent;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.martin.ads.omoshiroilib.debug.removeit.GlobalConfig;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen. It shows AppData.scaledBitmap through a GL filter view and lists the filters
 * in a horizontal strip. Save and back both go through an interstitial ad when one is ready.
 */
public class GalleryActivity extends AppCompatActivity {

    /**
     * Display labels handed to FilterAdapter alongside filterPaths; "No Filter" leads, so this
     * array holds 27 entries against 26 paths, and how the two are paired is left to the adapter.
     */
    public String[] filterNames = {"No Filter","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26"};

    /**
     * Asset paths of the filter images, one per numbered filter, in the same order as the numeric
     * labels.
     */
    public String[] filterPaths = {"filter/simpleeffect/filter_1.png", "filter/simpleeffect/filter_2.png",
            "filter/simpleeffect/filter_3.png", "filter/simpleeffect/filter_4.png",
            "filter/simpleeffect/filter_5.png", "filter/simpleeffect/filter_6.png",
            "filter/simpleeffect/filter_7.png", "filter/simpleeffect/filter_8.png",
            "filter/simpleeffect/filter_9.png", "filter/simpleeffect/filter_10.png",
            "filter/simpleeffect/filter_11.png", "filter/simpleeffect/filter_12.png",
            "filter/simpleeffect/filter_13.png", "filter/simpleeffect/filter_14.png",
            "filter/simpleeffect/filter_15.png", "filter/simpleeffect/filter_16.png",
            "filter/simpleeffect/filter_17.png", "filter/simpleeffect/filter_18.png",
            "filter/simpleeffect/filter_19.png",
            "filter/simpleeffect/filter_20.png", "filter/simpleeffect/filter_21.png",
            "filter/simpleeffect/filter_22.png","filter/simpleeffect/filter_23.png",
            "filter/simpleeffect/filter_24.png","filter/simpleeffect/filter_25.png","filter/simpleeffect/filter_26.png"};
    public RelativeLayout  saveButton;
    public RecyclerView filterList;
    public GLSurfaceView surfaceView;
    public TextView titleView;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeBannerContainer;
    /**
     * Holds the image being edited; shareImage saves its currentBitmap, so whatever filter has
     * been applied to that bitmap is what gets written.
     */
    public FilterImage imageFilter;

    @Override
    public void onBackPressed() {
        // Exceptions from either ad SDK are swallowed here so that back handling still reaches the
        // super call below.
        try {
            // Order of preference is the Facebook interstitial if loaded, then the AdMob one if
            // isLoaded() reports ready, else straight to MainActivity. When an ad is shown, the listener
            // set after showing handles what comes next.
            if (AppData.fbInterstitialAd == null || !AppData.fbInterstitialAd.isAdLoaded()) {
                if (AppData.admobInterstitialAd != null && AppData.admobInterstitialAd.isLoaded()) {
                    AppData.admobInterstitialAd.show();
                    AppData.admobInterstitialAd.setAdListener(new BackAdmobAdListener(this));
                }
                else {
                    Intent i = new Intent(GalleryActivity.this,MainActivity.class);
                    startActivity(i);
                    // Reloading here means an interstitial may be ready on the next back or save,
                    // since none was shown this time.
                    AppData.loadInterstitials(GalleryActivity.this);
                }
            }
            else {
                AppData.fbInterstitialAd.show();
                AppData.fbInterstitialAd.setAdListener(new BackInterstitialListener(this));
            }
        } catch(Exception e) {}

        // Runs on every branch, including after an ad is shown or an exception is caught, so this
        // activity always finishes on back.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().hide();
        // Publishes this activity through a static field, so any other code reading
        // GlobalConfig.context sees this screen from now on.
        GlobalConfig.context = GalleryActivity.this;

        filterList = (RecyclerView)findViewById(R.id.filter_list1);
        saveButton = (RelativeLayout)findViewById(R.id.save);
        surfaceView = (GLSurfaceView)findViewById(R.id.surfaceView);
        RelativeLayout barLayout = (RelativeLayout) findViewById(R.id.savelay);
        titleView = (TextView) findViewById(R.id.title);

        // Each setup step sits in its own try block, so a failure in one, such as a missing font
        // asset, does not skip the steps after it.
        try {
            nativeBannerAd = new NativeBannerAd(GalleryActivity.this, AppData.fbNativeBannerId);
            nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
            nativeBannerAd.loadAd();
        } catch(Exception e)
        {

        }

        try {
            Typeface custom_font = Typeface.createFromAsset(getAssets(),"CANDAL.TTF");
            titleView.setTypeface(custom_font);
        } catch(Exception e){}

        try {
            imageFilter = new FilterImage(GalleryActivity.this);
        }
        catch(Exception e){}

        // The surface view has to be attached before the bitmap is handed to the renderer and a
        // render is requested; if the FilterImage constructor threw, imageFilter is null and this
        // whole block is skipped.
        try {
            imageFilter.setGLSurfaceView(surfaceView);
            imageFilter.currentBitmap = AppData.scaledBitmap;
            imageFilter.renderer.setImageBitmap(imageFilter.currentBitmap, false);
            imageFilter.requestRender();
        }
        catch(Exception e){}

        try {
            // The manager is created vertical and then switched, so the filter strip ends up
            // scrolling horizontally.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            filterList.setLayoutManager(linearLayoutManager);
        }
        catch(Exception e){}

        try {
            // FilterClickListener gets this activity, so filter taps can reach imageFilter and the
            // other public fields.
            FilterAdapter filterAdapter = new FilterAdapter(GalleryActivity.this, filterPaths, filterNames, new FilterClickListener(this));
            filterList.setAdapter(filterAdapter);
        } catch(Exception e)
        {

        }
        // Set outside any try, so the save button is wired even when earlier steps failed, as long
        // as the view was found.
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Fills an AdMob unified native ad view. When the ad has video content the media view is used
     * and the static image is hidden; otherwise the reverse.
     */
    public final void populateUnifiedAd(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Video callbacks are attached before checking for video, so playback events from this ad
        // reach NativeVideoCallbacks.
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new NativeVideoCallbacks(this));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Exactly one of the media view and the image view is registered and shown; the other is
        // hidden with GONE so it takes no space.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = ad.getImages();
            try {
                // If the ad has no images, get(0) throws, the exception is caught, and the image
                // view is left blank.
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

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

        // A missing icon collapses its view with GONE, while a missing price or store below uses
        // INVISIBLE and keeps its space in the layout.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(ad);
    }

    // Saves the filtered image, then shows an interstitial or opens the share screen
    public final void shareImage() {
        try {
            // The save is started before any ad decision, so the image is written whichever branch
            // runs next.
            imageFilter.new SaveTask(imageFilter.currentBitmap, "GPUImage", "ImageWithFilter.jpg").execute();

            if (AppData.fbInterstitialAd != null && AppData.fbInterstitialAd.isAdLoaded()) {
                AppData.fbInterstitialAd.show();
                AppData.fbInterstitialAd.setAdListener(new ShareInterstitialListener(this));
            } else {
                if (AppData.admobInterstitialAd != null && AppData.admobInterstitialAd.isLoaded()) {
                    AppData.admobInterstitialAd.show();
                    AppData.admobInterstitialAd.setAdListener(new ShareAdmobAdListener(this));
                } else {
                    Intent i = new Intent(GalleryActivity.this, Share_Activity.class);
                    // If a Share_Activity is already in the back stack, the activities above it
                    // are cleared and that instance is brought to the front.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // Same reload as in onBackPressed, so a later save or back may find an ad
                    // ready.
                    AppData.loadInterstitials(GalleryActivity.this);
                }
            }
        } catch (Exception e){}
    }

    public final void showFbBanner(NativeBannerAd nativeBannerAd) {
        // Drops any earlier view binding for this ad before the new container is registered at the
        // end.
        nativeBannerAd.unregisterView();
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.fb_native_banner);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching, so the parent supplies layout parameters, then added
        // explicitly on the next line.
        nativeBannerContainer = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeBannerContainer);

        RelativeLayout adChoicesContainer = (RelativeLayout) nativeBannerContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GalleryActivity.this, nativeBannerAd, nativeAdLayout);
        // Emptied first so the AdOptionsView is the only child, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) nativeBannerContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable; the icon view goes
        // in as its own argument to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                nativeBannerContainer, nativeAdIcon, clickableViews);
    }

    // Builds the native ad loader with its listeners and requests an ad
    public final void loadNativeAd(){
        String adUnitId = AppData.nativeAdUnitId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        // Unified native ads returned by this loader go to NativeAdLoadedListener, and load events
        // and failures go to NativeAdListener.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        builder.forUnifiedNativeAd(loadedListener);

        NativeAdListener adListener = new NativeAdListener(this);
        builder.withAdListener(adListener);

        // build() gives no loader when the ad service has died
        AdLoader adLoader = builder.build();
        if (adLoader == null) {
            return;
        }
        // Each call builds a fresh request, so calling this method again asks for a new ad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
