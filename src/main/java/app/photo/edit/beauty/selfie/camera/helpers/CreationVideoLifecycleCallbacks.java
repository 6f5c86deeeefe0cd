package app.photo.edit.beauty.selfie.camera.helpers;

import b.c.b.a.a.k;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;

/** The saved pictures' AdMob video events: nothing to do when a video plays or ends. */
public class CreationVideoLifecycleCallbacks extends k.a {
    public CreationVideoLifecycleCallbacks(MyCreationActivity creationActivity) {
    }
}
