/*
 * Turns a tapped filter position into a new picture on the editor's FilterImage, either the
 * unfiltered photo or the photo through a lookup table. The result is stored as currentBitmap and
 * then rendered.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.graphics.Bitmap;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** A tapped filter: item 0 brings back the photo, item N applies the table filterPaths[N - 1] to it. */
public class FilterClickListener {
    private final GalleryActivity galleryActivity;

    public FilterClickListener(GalleryActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    public void onFilterClick(int position) {
        FilterImage image = galleryActivity.imageFilter;
        // Every filter starts from AppData.scaledBitmap, not from the picture now shown, so a new
        // filter replaces the last one instead of stacking on it.
        Bitmap filtered = position == 0 ? AppData.scaledBitmap
                : image.applyLookup(AppData.scaledBitmap, galleryActivity.filterPaths[position - 1]);
        // A table that can't be read leaves the picture as it was.
        if (filtered == null) {
            return;
        }
        // Kept in currentBitmap as well as given to the renderer, and requestRender then redraws
        // the surface with it.
        image.currentBitmap = filtered;
        image.renderer.setImageBitmap(filtered, false);
        image.requestRender();
    }
}
