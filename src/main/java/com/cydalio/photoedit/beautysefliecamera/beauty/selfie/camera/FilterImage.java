/*
 * Extends GPUImage to hold the editor's current picture and to apply lookup-table filters on the
 * CPU. applyLookup reads a table image from assets, and lookup maps each pixel through it into a
 * new bitmap. Callers give the result to the renderer and store it in currentBitmap. SaveTask
 * writes a bitmap as a JPEG to external storage and points AppData.imagePath at the file as soon
 * as it is constructed, before the write runs.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

/**
 * The editor's picture: GPUImage's renderer shows currentBitmap on the GLSurfaceView. The lookup
 * filters are computed on the CPU, so that what is saved is what was chosen.
 */
public class FilterImage extends GPUImage {
    /**
     * Taken from GPUImage once, at construction, so callers can set the shown bitmap directly.
     */
    public final GPUImageRenderer renderer = getRenderer();
    public Bitmap currentBitmap;
    private final Context context;

    public FilterImage(Context context) {
        super(context);
        this.context = context;
    }

    /** The picture in the asset at path; null when it can't be read. */
    public static Bitmap readAsset(Context context, String path) {
        // try-with-resources closes the asset stream on every path; decodeStream returns null for
        // data it can't decode, so null covers both a missing asset and a bad image.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The photo through the lookup table in the asset at tablePath; null when the table can't be read. */
    public Bitmap applyLookup(Bitmap bitmap, String tablePath) {
        Bitmap table = readAsset(context, tablePath);
        // Reads the table from assets again on every call.
        return table == null ? null : lookup(bitmap, table);
    }

    /**
     * Maps each pixel of bitmap through a lookup table laid out as GPUImage's lookup filter reads
     * it: 8 x 8 tiles of any size, blue picks the tile, red and green the cell in it.
     */
    public static Bitmap lookup(Bitmap bitmap, Bitmap table) {
        int tableWidth = table.getWidth();
        // Tiles are a table's width and height each divided by 8, so a 512 x 512 table has 64 x 64
        // tiles; integer division drops any leftover pixels at the right and bottom.
        int tileWidth = tableWidth / 8;
        int tileHeight = table.getHeight() / 8;
        int[] lookup = new int[tableWidth * table.getHeight()];
        table.getPixels(lookup, 0, tableWidth, 0, 0, tableWidth, table.getHeight());

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Blue 0..255 is scaled to tiles 0..63 with rounding: blue 128 gives 128 * 63 / 255 =
            // 31.6, so tile 32, which sits in column 0, row 4.
            int tile = Math.round(Color.blue(pixel) * 63 / 255f);
            // Red picks the column inside the tile, scaled to 0..tileWidth - 1 with integer
            // division: with 64-pixel tiles, red 128 gives 8064 / 255 = 31, and tile 32 adds 0, so
            // x = 31.
            int x = tile % 8 * tileWidth + Color.red(pixel) * (tileWidth - 1) / 255;
            // Green picks the row the same way: for tile 32 with 64-pixel tiles, the tile row adds
            // 4 * 64 = 256, so green 255 gives y = 256 + 63 = 319.
            int y = tile / 8 * tileHeight + Color.green(pixel) * (tileHeight - 1) / 255;
            // Alpha comes from the source pixel and colour from the single nearest table cell, so
            // transparency survives and no blending between tiles takes place.
            pixels[i] = (pixel & 0xFF000000) | (lookup[y * tableWidth + x] & 0x00FFFFFF);
        }
        // A new ARGB_8888 bitmap is returned; neither input is changed.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Writes a bitmap as JPEG into the folder under external storage, named with the save time
     * before the given name, and makes it the picture that the share screen shows.
     */
    public class SaveTask extends AsyncTask<Void, Void, Void> {
        private final Bitmap bitmap;
        private final File file;

        public SaveTask(Bitmap bitmap, String folderName, String fileName) {
            this.bitmap = bitmap;
            File folder = new File(Environment.getExternalStorageDirectory(), folderName);
            // Putting the time in milliseconds before the name keeps repeated saves under the same
            // name from overwriting each other, unless two happen in the same millisecond.
            file = new File(folder, System.currentTimeMillis() + "_" + fileName);
            // Set in the constructor, on the calling thread, so the share screen has the path
            // before the file exists; ShareDelayedTask reads the file later.
            AppData.imagePath = file.getAbsolutePath();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Creates the folder on the first save and does nothing when it already exists.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting: the least loss at the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                // A failed write is only logged; AppData.imagePath still names the file, which may
                // then be missing or partial.
                e.printStackTrace();
            }
            return null;
        }
    }
}
