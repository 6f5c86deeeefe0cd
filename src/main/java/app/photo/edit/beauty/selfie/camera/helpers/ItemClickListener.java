/*
 * Grid listener of the saved-pictures screen: it stores the tapped picture's path in
 * AppData.imagePath and starts the share screen, which reads it.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.MyCreationActivity;
import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.Share_Activity;

/** A tapped saved picture opens on the share screen. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final MyCreationActivity creationActivity;

    public ItemClickListener(MyCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This must come before startActivity because the share screen takes its picture from the
        // field. position indexes creationList, so the grid must be backed by that list in the
        // same order.
        AppData.imagePath = AppData.creationList.get(position);
        creationActivity.startActivity(new Intent(creationActivity, Share_Activity.class));
    }
}
