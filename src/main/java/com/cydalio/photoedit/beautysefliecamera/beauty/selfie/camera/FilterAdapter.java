/*
 * RecyclerView adapter for the editor's filter strip. Each item shows a name and a preview, and a
 * tap reports the item's position to FilterClickListener, which applies the matching filter.
 * filterNames sets the item count and must be one longer than filterPaths, because item 0 has a
 * name but no table.
 */
package com.cydalio.photoedit.beautysefliecamera.beauty.selfie.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.edit.beauty.selfie.camera.helpers.AppData;

/** The editor's filter strip: item 0 is the photo without a filter, item N the table filterPaths[N - 1]. */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final Context context;
    private final String[] filterPaths;
    private final String[] filterNames;
    private final FilterClickListener clickListener;

    public FilterAdapter(Context context, String[] filterPaths, String[] filterNames, FilterClickListener clickListener) {
        this.context = context;
        this.filterPaths = filterPaths;
        this.filterNames = filterNames;
        this.clickListener = clickListener;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder, int position) {
        holder.name.setText(filterNames[position]);
        // Item 0 previews the unfiltered photo. Any other item shows the table image itself from
        // assets, not the photo through it; for example, position 3 reads filterPaths[2]. A table
        // that can't be read gives null and an empty preview.
        holder.image.setImageBitmap(position == 0 ? AppData.scaledBitmap : FilterImage.readAsset(context, filterPaths[position - 1]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after items move.
                clickListener.onFilterClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterNames.length;
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public FilterHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.filter_image);
            name = itemView.findViewById(R.id.filter_name);
        }
    }
}
