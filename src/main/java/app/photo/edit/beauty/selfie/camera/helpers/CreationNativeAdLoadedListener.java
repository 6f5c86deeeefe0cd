package app.photo.edit.beauty.selfie.camera.helpers;

import b.c.b.a.a.b.j;

import com.facebook.ads.NativeAdLayout;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

/** Puts a loaded AdMob ad into the saved pictures' ad placeholder. */
public class CreationNativeAdLoadedListener implements j.a {
    private final MyCreationActivity creationActivity;

    public CreationNativeAdLoadedListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void a(j ad) {
        NativeAdLayout placeholder = creationActivity.findViewById(R.id.fb_native_banner);
        MyCreationActivity.populateAdMobViewOf(creationActivity, ad, AppData.showUnifiedAdIn(placeholder));
    }
}
