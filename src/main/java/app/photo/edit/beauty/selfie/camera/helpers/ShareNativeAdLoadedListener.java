package app.photo.edit.beauty.selfie.camera.helpers;

import b.c.b.a.a.b.j;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** Puts a loaded AdMob ad into the share screen's ad placeholder. */
public class ShareNativeAdLoadedListener implements j.a {
    private final Share_Activity shareActivity;

    public ShareNativeAdLoadedListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void a(j ad) {
        Share_Activity.populateAdMobViewOf(shareActivity, ad, AppData.showUnifiedAdIn(Share_Activity.getAdPlaceholder(shareActivity)));
    }
}
