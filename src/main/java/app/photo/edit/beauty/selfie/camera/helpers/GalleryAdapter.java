/*
 * Adapter that backs the saved-pictures grid with a list of file paths. Each cell is a recycled or
 * newly inflated creation_item view, and its image is decoded from the path each time the cell is
 * bound. Position, item id and list index are the same number.
 */
package app.photo.edit.beauty.selfie.camera.helpers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera.R;

import java.util.List;

/** The saved pictures' grid: a thumbnail of each path. */
public class GalleryAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> paths;

    public GalleryAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when the grid offers one, so only about as many cells are inflated
        // as fit on screen.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.creation_item, parent, false);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and the height, one sixteenth of the pixels: a 4000 x
        // 3000 photo becomes 1000 x 750.
        options.inSampleSize = 4;
        ImageView image = view.findViewById(R.id.creation_image);
        // decodeFile returns null for a missing or undecodable file, and setImageBitmap(null)
        // clears the cell, so a recycled view never keeps the previous picture.
        image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return view;
    }
}
