package com.milarel.passenger.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads pictures (urls, files, resources) into image views with Glide: with a placeholder
 * (also shown on error), or with corners rounded by a radius in dp.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    private static int px(Context context, int dp) {
        return Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, Object model, int placeholder, ImageView imageView) {
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(Context context, Object model, ImageView imageView) {
        loadImage(context, model, imageView);
    }

    public static void load(Context context, Object model, int placeholder, ImageView imageView) {
        loadImage(context, model, placeholder, imageView);
    }

    public static void loadWithPlaceholder(Context context, Object model, int placeholder, ImageView imageView) {
        loadImage(context, model, placeholder, imageView);
    }

    public static void displayImage(Context context, Object model, int placeholder, ImageView imageView) {
        loadImage(context, model, placeholder, imageView);
    }

    public static void loadRoundImage(Context context, Object model, int radiusDp, ImageView imageView) {
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(px(context, radiusDp))).into(imageView);
    }

    public static void loadRoundedImage(Context context, Object model, int radiusDp, ImageView imageView) {
        loadRoundImage(context, model, radiusDp, imageView);
    }

    public static void loadCornerImage(Context context, Object model, int radiusDp, ImageView imageView) {
        loadRoundImage(context, model, radiusDp, imageView);
    }

    /** Rounded corners; the listener hears whether the picture came. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImage(Context context, Object model, int radiusDp, ImageView imageView, RequestListener listener) {
        RequestBuilder builder = Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(px(context, radiusDp)));
        builder.listener(listener).into(imageView);
    }

    public static void loadImageUrl(Context context, Object url, int radiusDp, ImageView imageView, RequestListener listener) {
        loadImage(context, url, radiusDp, imageView, listener);
    }

    public static void loadImageFile(Context context, Object file, int radiusDp, ImageView imageView, RequestListener listener) {
        loadImage(context, file, radiusDp, imageView, listener);
    }
}
