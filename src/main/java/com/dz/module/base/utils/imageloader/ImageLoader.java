/*
 * Static helpers over Glide that load URLs or resource ids into ImageViews, deliver a decoded
 * Bitmap to a listener, preload into the disk cache and forward memory events. Every loading
 * method except preloadImage first calls canLoadImage and returns quietly when it fails. In that
 * case the target is not touched, so it keeps whatever it showed before. The simple loadImage
 * overloads all lead into one private loadImage that picks either a resource id or a URL as the
 * source and can add rounded corners.
 */
package com.dz.module.base.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dz.module.base.utils.AppHolder;
import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.module.base.utils.imageloader.glide.CircleTransform;
import com.bumptech.glide.RequestBuilder;
import com.dz.module.base.utils.log.LogUtils;

/**
 * Glide 图片加载 再封装 。
 *
 */
public class ImageLoader {

    /**
     * Rejects an empty or null url, a null context, or an Activity that is finishing or destroyed,
     * so Glide is never started for a screen that is going away.
     */
    private static boolean canLoadImage(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 释放view对应的所有图片的缓存
     *
     * @param view
     */
    public static void clear(ImageView view) {
        // The view must not be null, because toString is called on it before clearing.
        LogUtils.d("imageLoader", "clear 释放 资源：" + view.toString());
        Glide.with(view.getContext()).clear(view);
    }

    public static void loadAvatar(Context context, String url, int placeholder, ImageView target) {

        // The check uses the target view's context, while the request below is bound to the
        // context argument.
        if (!canLoadImage(url, target.getContext())) {
            return;
        }

        // The same placeholder resource is shown while loading and again if the load fails.
        Glide.with(context)
                .load(url)
                .centerCrop()

                .transform(new CircleTransform(context))
                .placeholder(placeholder)
                .error(placeholder)
                .into(target);
    }

    public static void loadImage(Context context, String url, ImageView target) {
        // A resourceId of 0 selects the URL path, and a round of 0 means no corner transform.
        loadImage(context, 0, url, 0, target, 0);
    }

    /**
     * 指定了加载失败时的默认图片
     */
    public static void loadImage(Context context, String url, int resourceId, ImageView target) {
        loadImage(context, 0, url, resourceId, target, 0);
    }

    /**
     * 指定了加载失败时的默认图片，并指定了图片圆角
     */
    public static void loadImage(Context context, String url, int resourceId,
                                 ImageView target, int round) {
        loadImage(context, 0, url, resourceId, target, round);
    }


    /**
     * 指定了加载失败时的默认图片，并指定了图片圆角
     */
    public static void loadImage(Context context, int resourceId, int defaltResId,
                                 ImageView target, int round) {
        // An empty url with a non-zero resource id makes the private overload load the resource.
        loadImage(context, resourceId, "", defaltResId, target, round);
    }

    private static void loadImage(Context context, int resourceId, String url, int defaltResId,
                                  ImageView target, int round) {
        // 按资源 id 加载时 url 为空，只校验 context
        if (!canLoadImage(resourceId != 0 ? String.valueOf(resourceId) : url, context)) {
            return;
        }

        RequestBuilder<Drawable> drawableGlideRequest = null;
        // A non-zero resourceId takes priority over url. The public overloads pass either a
        // resource id with an empty url or 0 with a url.
        if (resourceId != 0) {
            drawableGlideRequest =
                    Glide.with(context).load(resourceId);
        } else {
            drawableGlideRequest =
                    Glide.with(context).load(url);
        }
        RequestOptions options = null;

        if (round != 0) {
            // round is converted from dp to pixels here, unlike the cornor argument of the
            // seven-argument loadImage, which is used directly as pixels.
            options = RequestOptions.bitmapTransform(new RoundedCorners(DimensionPixelUtil.dip2px(context, round)));
            drawableGlideRequest = drawableGlideRequest.apply(options);
        }

        drawableGlideRequest.placeholder(defaltResId)
                .error(defaltResId)
                .into(target);
    }

    /**
     * 加载 Bitmap 图片
     *
     * @param context
     * @param url
     * @param listener
     */
    public static void loadImageBitmap(Context context, String url, final ImageLoaderListener listener) {

        if (!canLoadImage(url, context)) {
            return;
        }

        // CustomTarget with no size loads the bitmap at its original size. The request is bound to
        // the context's lifecycle rather than to a view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The listener may be null; each callback checks it before use.
                        if (null != listener)
                            listener.onLoadFailed();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (null != listener)
                            listener.onLoadSuccess(resource);
                    }

                    // Nothing is released or reported here, so the listener is not told when Glide
                    // clears the request.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     * @param placeholderId
     * @param errorId
     */
    public static void loadImageUrl(ImageView imageView, String url, Drawable placeholderId, Drawable errorId, boolean circle) {

        if (!canLoadImage(url, imageView.getContext())) {
            return;
        }

        // Glide.with(imageView) ties the request to the view's lifecycle. The placeholder and
        // error drawables are passed separately and may differ.
        RequestBuilder<Drawable> drawableGlideRequest = Glide
                .with(imageView)
                .load(url)
                .centerCrop();

        /**
         * 裁剪为圆形
         */
        if (circle) {
            // The circle crop is added to the same builder after centerCrop.
            drawableGlideRequest.transform(new CircleCrop());
        }

        drawableGlideRequest
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }

    public static void onLowMemory() {
        // Both memory hooks go through the application context, so they do not depend on any
        // Activity.
        Glide.with(AppHolder.getApplication()).onLowMemory();
    }

    public static void onTrimMemory(int level) {
        Glide.with(AppHolder.getApplication()).onTrimMemory(level);
    }

    public static void preloadImage(Context context, String url) {

        // There is no canLoadImage check here, so an empty url or a finishing Activity still
        // reaches Glide.
        RequestBuilder requestBuilder = Glide.with(context).load(url);
        // DATA keeps only the original downloaded bytes on disk, and skipMemoryCache keeps the
        // preload out of the memory cache.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true);
        // The suffix check is case-sensitive. For example, "a.gif" decodes as ARGB_8888, while
        // "a.GIF" falls to RGB_565, which has no alpha and uses half the bytes per pixel.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            requestBuilder.format(DecodeFormat.PREFER_ARGB_8888);
        } else {
            requestBuilder.format(DecodeFormat.PREFER_RGB_565);
        }

        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                LogUtils.d("imageLoader", "preloadImage 预加载失败");

                // Returning false lets Glide carry on with its normal handling after logging.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                LogUtils.d("imageLoader", "preloadImage 预加载成功");

                return false;
            }
        });
        requestBuilder.preload();
    }

    /**
     * 调用者可以传递宽、高、外框圆角、编码质量属性给Glide加载网络图片
     *
     * @param context
     * @param url
     * @param target
     * @param width
     * @param height
     * @param cornor
     * @param mQuality
     */
    public static void loadImage(Context context,
                                 String url, ImageView target, Integer width, Integer height, Integer cornor, Integer mQuality) {

        if (!canLoadImage(url, context)) {
            return;
        }

        RequestOptions options;
        // cornor is taken as pixels. A null or non-positive value gives plain options with no
        // rounding.
        if (cornor != null && cornor > 0) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(cornor));
        } else {
            options = new RequestOptions();
        }

        // Uses the same DATA disk strategy and memory-cache skip as preloadImage, together with
        // JPEG encoding.
        options.diskCacheStrategy(DiskCacheStrategy.DATA).encodeFormat(Bitmap.CompressFormat.JPEG).skipMemoryCache(true);
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            options.format(DecodeFormat.PREFER_ARGB_8888);
        } else {
            options.format(DecodeFormat.PREFER_RGB_565);
        }

        // The size is overridden only when both values are present; a width or height given alone
        // is ignored.
        if (width != null && height != null) {
            options.override(width, height);
        }

        if (mQuality != null) {
            options.encodeQuality(mQuality);
        }
        // The request is bound to the target's context, while the guard above checked the context
        // argument.
        Glide.with(target.getContext()).load(url).apply(options).into(target);
    }
}
