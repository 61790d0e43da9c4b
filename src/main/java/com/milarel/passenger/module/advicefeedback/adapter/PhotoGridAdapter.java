/*
 * Shows at most three tiles in a RecyclerView: one per photo string in the list, plus an add tile
 * at the end while adding is enabled and there is room. The item view type picks the layout: type
 * 1 is the add tile and type 2 is a photo. Only photo tiles load an image. Photos load through
 * Glide, either from a local file path or from the string itself, depending on the mode given at
 * construction.
 */
package com.milarel.passenger.module.advicefeedback.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milarel.passenger.R;

import java.io.File;
import java.util.ArrayList;

public class PhotoGridAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to it alter
     * counts and positions here.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    //判断是否是图片地址
    private boolean isUrlMode;
    private boolean addEnabled = true;

    /**
     * addEnabled false drops the add tile; isUrlMode true passes each string straight to Glide
     * instead of building a file Uri from it.
     */
    public PhotoGridAdapter(Context context, ArrayList<String> photoPaths, boolean isUrlMode, boolean addEnabled) {
        this.photoPaths = photoPaths;
        this.context = context;
        this.isUrlMode = isUrlMode;
        this.addEnabled = addEnabled;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves isUrlMode false and addEnabled at its default of true, so strings are treated as
     * local file paths and the add tile is shown.
     */
    public PhotoGridAdapter(Context context, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PhotoViewHolder) holder, position);
    }

    /**
     * viewType comes from getItemViewType, which only returns 1 or 2.
     */
    public PhotoViewHolder createHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.item_add_photo, parent, false);
                break;
            case 2:
                v = inflater.inflate(R.layout.item_added_photo, parent, false);
                break;
            default:
                v = null;
                break;
        }
        return new PhotoViewHolder(v);
    }

    public void bindHolder(PhotoViewHolder holder, final int position) {

        // Add tiles get no binding beyond their inflated layout. Image loading is skipped whenever
        // the photopicker check on the view's context returns false.
        if (getItemViewType(position) != 1) {
            boolean canLoadImage = me.iwf.photopicker.utils.a_2.a(holder.image.getContext());

            if (!isUrlMode) {
                Uri uri = Uri.fromFile(new File(photoPaths.get(position)));

                if (canLoadImage) {
                    RequestOptions options = new RequestOptions();
                    options.centerCrop()
                            .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                            .error(R.drawable.__picker_ic_broken_image_black_48dp);
                    // thumbnail(0.1f) shows a tenth-size version first; the placeholder shows
                    // while loading and the error drawable on failure.
                    Glide.with(context)
                            .load(uri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(holder.image);
                }
            } else {
                if (canLoadImage) {
                    //Glide 加载图片简单用法
                    RequestOptions options = new RequestOptions();
                    options.centerCrop()
                            .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                            .error(R.drawable.__picker_ic_broken_image_black_48dp);
                    Glide.with(context)
                            .load(photoPaths.get(position))
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(holder.image);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: two photos with adding enabled give 3 tiles, with photos at 0 and 1 and the add
        // tile at 2. Three or more photos give 3 photo tiles and no add tile. With adding disabled
        // the count is just the photo count, capped at 3.
        int count = photoPaths.size() + 1;
        if (!addEnabled) {
            count -= 1;
        }
        return count > 3 ? 3 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits just past the last photo. Because getItemCount is capped at 3, a list
        // of three photos never reaches position 3, so no add tile appears.
        return (position == photoPaths.size() && position != 3) ? 1 : 2;
    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_photo);
        }

    }
}
