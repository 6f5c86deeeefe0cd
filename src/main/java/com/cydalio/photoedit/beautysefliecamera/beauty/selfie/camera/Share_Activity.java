/*
 * Runs the share screen for the image at AppData.imagePath. It offers share buttons, a full-size
 * preview dialog and a delete confirmation dialog, and shows a Facebook native ad with an AdMob
 * native ad as an alternative path. onCreate wires each button to its own helper listener built
 * with this activity, except delete, which this class handles in onClick. onCreate also posts a
 * task for one second later and updates a counter in the "mypref" preferences. The static methods
 * forward to instance members or fields so the helper listeners can reach them. deleteMediaFile is
 * independent of the activity and works only through a ContentResolver.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.photo.edit.beauty.selfie.camera.helpers.LinkedinClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.PinterestClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.ShareDelayedTask;
import app.photo.edit.beauty.selfie.camera.helpers.PhotoClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.MoreClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.ImageClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.HomeClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.ScanCompletedListener;
import app.photo.edit.beauty.selfie.camera.helpers.DeleteYesClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.DeleteNoClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.ShareNativeAdListener;
import app.photo.edit.beauty.selfie.camera.helpers.ShareNativeAdLoadedListener;
import app.photo.edit.beauty.selfie.camera.helpers.ShareAdListener;
import app.photo.edit.beauty.selfie.camera.helpers.ShareVideoLifecycleCallbacks;
import app.photo.edit.beauty.selfie.camera.helpers.OneClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.TwoClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.AppData;
import app.photo.edit.beauty.selfie.camera.helpers.ThreeClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.FourClickListener;
import app.photo.edit.beauty.selfie.camera.helpers.TwitterClickListener;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener only for the delete button, id five; every other button gets its own
 * listener object.
 */
public class Share_Activity extends Activity implements View.OnClickListener {
    public LinearLayout adView;
    /**
     * Holder for an AdMob native ad view, read through getAdPlaceholder; the Facebook ad goes into
     * nativeAdLayout instead.
     */
    public FrameLayout adPlaceholder;
    public NativeAdLayout nativeAdLayout;
    /**
     * Facebook native ad created in onCreate; it stays null if the constructor throws there.
     */
    public NativeAd nativeAd;

    public ImageView homeButton;
    /**
     * The buttons map to layout ids one to five; the view with id five is the delete button.
     */
    public View oneButton, twoButton, threeButton, fourButton, deleteButton;
    public View twitterButton, linkedinButton, pinterestButton;
    public TextView  headerText;
    public TextView facebookText, instagramText, whatsappText, twitterText,
            linkedinText, pinterestText, shareText;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView imageView;
    public ImageView imgPhoto;

    public Uri fullImageUri;
    public ImageView fullImage;

    public CardView moreCard;

    public Intent  share;
    public ComponentName componentName;
    public ActivityInfo activityInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_shar);

        adPlaceholder = this.findViewById(R.id.fl_adplaceholder);
        nativeAdLayout = (NativeAdLayout)findViewById(R.id.native_ad_container1);

        // Failures creating or loading the Facebook ad are swallowed and the screen shows no
        // Facebook ad.
        try {
            nativeAd = new NativeAd(this, AppData.fbNativeId);
            nativeAd.setAdListener(new ShareNativeAdListener(this));
            nativeAd.loadAd();
        } catch (Exception e) {
        }

        this.oneButton = findViewById(R.id.one);
        this.twoButton = findViewById(R.id.two);
        this.threeButton = findViewById(R.id.three);
        this.fourButton = findViewById(R.id.four);
        this.deleteButton = findViewById(R.id.five);
        this.twitterButton = findViewById(R.id.twitter);
        this.linkedinButton = findViewById(R.id.linkedin);
        this.pinterestButton = findViewById(R.id.pinterest);

        // Delete goes through this activity's onClick, which checks for id five before showing the
        // confirmation dialog.
        deleteButton.setOnClickListener(this);
        oneButton.setOnClickListener(new OneClickListener(this));
        twoButton.setOnClickListener(new TwoClickListener(this));
        threeButton.setOnClickListener(new ThreeClickListener(this));
        fourButton.setOnClickListener(new FourClickListener(this));
        twitterButton.setOnClickListener(new TwitterClickListener(this));
        linkedinButton.setOnClickListener(new LinkedinClickListener(this));
        pinterestButton.setOnClickListener(new PinterestClickListener(this));

        this.imgPhoto = this.findViewById(R.id.imgphoto);
        this.imageView = this.findViewById(R.id.image);
        this.homeButton = (ImageView)this.findViewById(R.id.home);
        this.moreCard = (CardView)this.findViewById(R.id.card_more);
        headerText=(TextView)this.findViewById(R.id.text_hader);

        facebookText = (TextView)this.findViewById(R.id.facebook_text);
        instagramText =(TextView)this.findViewById(R.id.instagram_text);
        whatsappText = (TextView)this.findViewById(R.id.whatsapp_text);
        twitterText = (TextView)this.findViewById(R.id.twiter_text);
        linkedinText = (TextView)this.findViewById(R.id.linkedin_text);
        pinterestText =(TextView)this.findViewById(R.id.pinterest_text);
        shareText = (TextView)this.findViewById(R.id.share_text);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),"CANDAL.TTF");
        headerText.setTypeface(custom_font,Typeface.BOLD);
        facebookText.setTypeface(custom_font,Typeface.BOLD);
        instagramText.setTypeface(custom_font,Typeface.BOLD);
        whatsappText.setTypeface(custom_font,Typeface.BOLD);
        twitterText.setTypeface(custom_font,Typeface.BOLD);
        linkedinText.setTypeface(custom_font,Typeface.BOLD);
        pinterestText.setTypeface(custom_font,Typeface.BOLD);
        shareText.setTypeface(custom_font,Typeface.BOLD);

        // A Handler created on the main thread runs ShareDelayedTask on that thread about 1000 ms
        // after onCreate.
        new Handler().postDelayed(new ShareDelayedTask(this),1000);

        imgPhoto.setOnClickListener(new PhotoClickListener(this));
        moreCard.setOnClickListener(new MoreClickListener(this));
        imageView.setOnClickListener(new ImageClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));

        // "iii" counts upward while it is below "Counter_Later_Now" and is removed, which reads
        // back as 0, once it reaches the limit. With no limit stored the limit reads 0, so 0 < 0
        // fails and "iii" is removed each time. With limit 10 and "iii" at 4, it becomes 5, and
        // the check below then clears the whole "mypref" file, including the limit itself.
        prefs = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
        int counterLimit = prefs.getInt("Counter_Later_Now", 0);
        int counter = prefs.getInt("iii", 0);

        if (counter < counterLimit) {
            prefsEditor = prefs.edit();
            prefsEditor.putInt("iii",counter+1);
        }
        else {
            prefsEditor = prefs.edit();
            prefsEditor.remove("iii");
        }
        // commit writes synchronously, so the read just below sees the value stored here.
        prefsEditor.commit();

        int counterNow = prefs.getInt("iii",0);

        // clear removes every key in "mypref", not only the counter.
        if (counterNow == 5 ) {
            prefsEditor = prefs.edit();
            prefsEditor.clear();
            prefsEditor.commit();
        }
    }

    /**
     * Asks the media scanner to index a single path. A null MIME type list lets the scanner judge
     * the type itself, and the result is reported to ScanCompletedListener built with this
     * activity and the given context.
     */
    public void scanMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletedListener(this, context));
    }

    /**
     * Same loading path as on the creation screen, but with the share ad unit id and the Share
     * listeners.
     */
    public final void loadAdMobNativeAd() {
        String adUnitId = AppData.admobShareNativeId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        ShareNativeAdLoadedListener loadedListener = new ShareNativeAdLoadedListener(this);
        builder.forUnifiedNativeAd(loadedListener);
        ShareAdListener adListener = new ShareAdListener(this);
        builder.withAdListener(adListener);
        // build() gives no loader when the ad service has died
        AdLoader adLoader = builder.build();
        if (adLoader == null) {
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds a unified native ad to the given view in the same way as the creation screen. A video
     * ad gets the MediaView; otherwise the first image is shown, with a failing lookup caught and
     * the image left blank. setNativeAd is called only after all asset views are registered.
     */
    public final void populateAdMobView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = unifiedNativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new ShareVideoLifecycleCallbacks(this));
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // Fully qualified because the Facebook NativeAd type is imported under the same simple
            // name.
            List<com.google.android.gms.ads.formats.NativeAd.Image> images = unifiedNativeAd.getImages();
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
        // A missing icon collapses with GONE, while a missing price or store stays INVISIBLE so
        // the layout keeps its space.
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
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Static forwarders and field getters, each taking the activity as an argument and only
     * delegating or returning the field.
     */
    public static void loadAdMobAd(Share_Activity activity) {
        activity.loadAdMobNativeAd();
    }

    public static void populateAdMobViewOf(Share_Activity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        activity.populateAdMobView(unifiedNativeAd, adView);
    }

    public static void showFacebookAd(Share_Activity activity, NativeAd ad) {
        activity.populateFacebookAd(ad);
    }

    /**
     * Unregisters the ad from earlier views, then inflates fb_native_ad_layout into
     * native_ad_container1 and fills it. Each call adds another inflated copy to that container.
     */
    public final void populateFacebookAd(NativeAd ad) {
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(Share_Activity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Share_Activity.this, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon =
                (AdIconView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =
                (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media view and icon view are passed to the SDK, which draws the ad's media and icon
        // into them, while only the title and button act as click targets.
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    public static NativeAd getNativeAd(Share_Activity activity) {
        return activity.nativeAd;
    }

    public static FrameLayout getAdPlaceholder(Share_Activity activity) {
        return activity.adPlaceholder;
    }

    public static boolean isPackageInstalledOf(Share_Activity activity, String packageName) {
        return activity.isPackageInstalled(packageName);
    }

    /**
     * getPackageInfo throws when the package is not installed. Catching every Exception means any
     * lookup failure also counts as not installed.
     */
    public final boolean isPackageInstalled(String packageName) {
        boolean installed;
        try {
            // Only the success or failure of the lookup is used.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Opens a translucent, untitled dialog showing the image at AppData.imagePath.
     */
    public void showFullImage() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background, so only the dialog's content is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.share_image_show);
        this.fullImage = (ImageView) dialog.findViewById(R.id.full_image);
        // A null imagePath makes new File throw; that exception, like a failing setImageURI, is
        // caught and the dialog is still shown with an empty image.
        try {
            this.fullImageUri = Uri.fromFile(new File(AppData.imagePath));
            this.fullImage.setImageURI(this.fullImageUri);
        } catch (Exception e) {
        }
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.five) {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
            dialog.setContentView(R.layout.delete_confirmation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.findViewById(R.id.delete_yes).setOnClickListener(new DeleteYesClickListener(this,dialog));
            dialog.findViewById(R.id.delete_no).setOnClickListener(new DeleteNoClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Deletes MediaStore Files rows whose _data column equals the file's path; the File itself is
     * not deleted here. The canonical path is tried first, falling back to the absolute path if
     * resolving the canonical path fails. If no row matched and the absolute path differs, it is
     * tried too. Example: "/sdcard/a.jpg" with "/sdcard" linked to "/storage/emulated/0" first
     * tries "/storage/emulated/0/a.jpg", then "/sdcard/a.jpg" if 0 rows were removed.
     */
    public static void deleteMediaFile(ContentResolver cr, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        // The "external" volume's Files URI covers every media type in one table, so a single
        // delete reaches an image row.
        Uri fileUri = MediaStore.Files.getContentUri("external");
        if (cr.delete(fileUri, "_data=?", new String[]{canonicalPath}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                cr.delete(fileUri, "_data=?", new String[]{absolutePath});
            }
        }
    }
}
