/*
 * Implements PictureSelector's image engine on Glide, as one shared instance. Plain loads, folder
 * covers and grid cells go straight into the given ImageView with size and crop options. The
 * preview load decodes a Bitmap into a custom target, decides from its dimensions whether to use
 * the plain view or the zoomable long-image view, shows one of them and hides the other, and
 * reports loading start and end to the optional callback.
 */
package com.elrinex.ygjy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader PictureSelector uses for its grid, folders and preview, on Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * volatile makes the fully built instance visible to other threads in the double-checked lock
     * below.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview: a long image (more than three times as high as wide) goes to longImageView, which
     * can zoom and pan it; any other image to imageView. The callback shows and hides the
     * preview's loading state.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed so setResource gets a Bitmap whose width and height can be compared.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The super call shows the placeholder and passes null to setResource,
                        // which returns early there.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Hides the loading state when the load fails as well, not only on
                        // success.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Also called with null when a load starts or fails.
                        if (resource == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // A 1080x4000 bitmap is long, since 4000 > 3240; a 1080x3000 one is not,
                        // since 3000 < 3240. Without longImageView nothing counts as long.
                        boolean isLong = longImageView != null
                                && resource.getHeight() > resource.getWidth() * 3;
                        // The null check is kept because longImageView is optional, so only
                        // imageView is touched when it is absent.
                        if (longImageView != null) {
                            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        }
                        // Exactly one of the two views stays visible for each loaded image.
                        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                        if (isLong) {
                            // Quick-scale and zoom let the user enlarge and pan the long image.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // cachedBitmap passes the already decoded Bitmap and marks it so the
                            // view does not recycle it.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            // Short images use the plain view and skip the long-image setup.
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Album cover in the folder list: small, center-cropped, 8px corners.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) loads a small bitmap, and the crop and 8px corners are then applied
        // to it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .override(180, 180)
                        .transform(new CenterCrop(), new RoundedCorners(8))
                        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * Grid cell: small and center-cropped.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are loaded at 200x200 and center-cropped, with the library's placeholder
        // while loading.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .override(200, 200)
                        .centerCrop()
                        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
