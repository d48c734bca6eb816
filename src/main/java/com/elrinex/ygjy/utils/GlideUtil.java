package com.elrinex.ygjy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide wrappers for the app's images.
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    /**
     * A circle-cropped image (avatars).
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * A center-cropped image with 10dp corners; placeholderRes shows while loading and on failure.
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(dp2px(context, 10)))
                        .placeholder(placeholderRes)
                        .error(placeholderRes))
                .into(imageView);
    }

    /**
     * A center-cropped image with 5dp corners.
     */
    public static void setRoundedImage5dp(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(dp2px(context, 5))))
                .into(imageView);
    }

    /**
     * A plain image; placeholderRes shows while loading and on failure (also for an empty url).
     */
    public static void setImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholderRes)
                        .error(placeholderRes))
                .into(imageView);
    }

    private static int dp2px(Context context, float dp) {
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }
}
