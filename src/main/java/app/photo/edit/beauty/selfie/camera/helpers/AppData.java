/*
 * Static state that the screens share instead of passing it in intents: ad unit ids, the two
 * loaded interstitials, the photo being edited, the share screen's picture path and the saved
 * pictures. One screen writes a field and then starts the next screen, which reads it, so the
 * write must come first. For example, ItemClickListener sets imagePath before it starts the share
 * screen, and SaveTask sets it when it is constructed. loadInterstitials replaces both
 * interstitials, and the dismiss listeners call it again after one has been shown. creationList
 * only grows through loadFiles, and nothing here clears it.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

import java.io.File;
import java.util.ArrayList;

/**
 * What the screens share: the ad ids, the loaded interstitials, the photo being edited, the path of
 * the picture on the share screen and the saved pictures.
 */
public class AppData {
    /**
     * Ids passed to the ad SDKs, each screen using its own native id; loadInterstitials reads the
     * two interstitial ids each time it runs, so a change made before that call takes effect.
     */
    public static String facebookNativeId = "home_native";
    public static String fbNativeId = "share_native";
    public static String fbNativeBannerId = "native_banner";
    public static String fbInterstitialId = "interstitial";
    public static String admobNativeId = "ca-app-pub-native/home";
    public static String nativeAdUnitId = "ca-app-pub-native/editor";
    public static String admobShareNativeId = "ca-app-pub-native/share";
    public static String admobCreationNativeId = "ca-app-pub-native/creation";
    public static String admobInterstitialId = "ca-app-pub-interstitial";

    /**
     * Null until loadInterstitials first runs; each call replaces both with new objects that are
     * still loading.
     */
    public static InterstitialAd fbInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

    /** The chosen photo, scaled to the screen: what the editor filters. */
    public static Bitmap scaledBitmap;
    /** The picture that the share screen shows, shares and deletes. */
    public static String imagePath;
    /** The folder under external storage that the editor saves into. */
    public static String folderName = "GPUImage";
    /** Paths of the saved pictures. */
    public static ArrayList<String> creationList = new ArrayList<>();

    /** Loads one Facebook and one AdMob interstitial for the next move between screens. */
    public static void loadInterstitials(Context context) {
        // A new Facebook ad object on every call, so an ad that was already shown is not kept;
        // loadAd starts an asynchronous load.
        fbInterstitialAd = new InterstitialAd(context, fbInterstitialId);
        fbInterstitialAd.loadAd();
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitialAd.setAdUnitId(admobInterstitialId);
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Adds the path of each file in folder to creationList; a missing folder adds none. */
    public static void loadFiles(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, so creationList
        // is left as it was.
        if (files == null) {
            return;
        }
        // Subfolders are skipped, and paths are appended without clearing the list, so loading the
        // same folder twice lists each picture twice.
        for (File file : files) {
            if (file.isFile()) {
                creationList.add(file.getAbsolutePath());
            }
        }
    }

    /** Puts a new AdMob ad view in place of what the placeholder holds, for the screen to fill. */
    public static UnifiedNativeAdView showUnifiedAdIn(ViewGroup placeholder) {
        // Inflated with attachToRoot false so nothing is added yet; the layout's root must be a
        // UnifiedNativeAdView or the cast throws.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(placeholder.getContext())
                .inflate(R.layout.ad_unified, placeholder, false);
        // Dropping the earlier children first leaves exactly one ad view in the placeholder,
        // whatever it held before.
        placeholder.removeAllViews();
        placeholder.addView(adView);
        return adView;
    }
}
