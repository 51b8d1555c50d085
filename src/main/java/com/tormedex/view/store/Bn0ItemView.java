/*
 * One carousel item: a content image in front and, behind it, a blurred strip taken from the
 * bottom of the rendered item. setImageUrl tags the view with the url and starts the image load;
 * when the image is ready, GlideLoadListener posts a ReloadRunnable that calls loadBlurImage. That
 * method reuses a cached blur for the same url and size, or renders the view to a bitmap, crops,
 * shrinks and blurs it, caches the result and shows it in backView. The tag is checked before and
 * after the work so a rebound item does not show another url's blur.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;

import util.BitmapCache;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import helper.StyleConfig;

import r5.Nx_2;
import r5.PE_2;
import r5.Sz;
import r5.x7;

import t5.mfxsdq;

import u5.J;

/**
 * 轮播图单项，背景为内容图的高斯模糊
 *
 */
public class Bn0ItemView extends BnItemView {

    public ImageView contentView;
    public ImageView backView;
    public int maxHeight = 0;
    public Context context;

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View view = null;
        if ("style8".equals(StyleConfig.getStyle())) {
            view = LayoutInflater.from(context).inflate(R.layout.view_bn0_item_style8, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_bn0_item, this);
        }

        contentView = (ImageView) view.findViewById(R.id.imageview_content);
        backView = (ImageView) view.findViewById(R.id.imageview_back);

        if ("style7".equals(StyleConfig.getStyle())) {
            // densityDpi is the pixel size of 1dp, multiplied to give a 119dp-high image with 15dp
            // side margins; the back image is hidden in this style.
            int densityDpi = DimenUtils.dip2px(getContext(), 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (densityDpi * 119));
            layoutParams.setMargins((densityDpi * 15), 0, (densityDpi * 15), 0);
            contentView.setLayoutParams(layoutParams);
            backView.setVisibility(View.GONE);
        } else {
            // Other styles size the image to (screen width minus 40dp) times 13/36: if 40dp is 120
            // px, a 1080 px screen gives 960 * 13 / 36 = 346 px, the same height Bn0View forces in
            // onMeasure.
            int screenWidth = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 40);
            int height = screenWidth * 13 / 36;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = height;
            contentView.setLayoutParams(layoutParams);
        }

        // Height of the bottom strip that cropBitmap keeps for the blur.
        maxHeight = (int) getResources().getDimension(R.dimen.dp_20);
    }

    @Override
    public void setImageUrl(String url) {
        // The tag marks which url the item shows; an empty url leaves the previous tag in place.
        if (!TextUtils.isEmpty(url)) {
            setTag(url);
        }
        // White backdrop shown until a blurred bitmap replaces it.
        backView.setImageDrawable(new ColorDrawable(Color.WHITE));
        ImageLoader2.getInstance().loadImage(context, contentView, url, -10,
                new GlideLoadListener(this, url));
    }

    /**
     * Keeps the bottom maxHeight rows at full width: a 1000x300 bitmap with maxHeight 60 gives y
     * 240 and a 1000x60 result. Shorter bitmaps keep their full height, and null gives null.
     */
    public Bitmap cropBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int y = 0;
        if (h > maxHeight) {
            y = h - maxHeight;
            h = maxHeight;
        }
        return Bitmap.createBitmap(bitmap, 0, y, w, h, null, false);
    }

    public final void loadBlurImage(String url) {
        // Below API 17 no blur is made and the back stays white.
        if (!isSdkSupported()) {
            return;
        }
        // Drops the request when the item has since been tagged with another url.
        if (!TextUtils.equals((String) getTag(), url)) {
            return;
        }

        // The key includes the current width and height, so the same url at another size is
        // blurred again.
        final String key = BitmapCache.getInstance(getContext()).getCacheKey(url, getWidth(), getHeight());
        Bitmap bitmapTmp = BitmapCache.getInstance(getContext()).getBitmap(key);
        if (bitmapTmp != null) {
            ALog.debug("高斯模糊缓存命中：" + url);
            backView.setImageBitmap(bitmapTmp);
            return;
        }
        PE_2.P(new Sz<Bitmap>() {
            @Override
            public void subscribe(Nx_2<Bitmap> emitter) {

                // Draws the whole item, including the loaded content image, into an ARGB_8888
                // bitmap the size of the view.
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                draw(canvas);

                // 先裁剪
                bitmap = cropBitmap(bitmap);
                // 然后按比例缩小
                float widthP = 0.5f;
                float heightP = 0.6f;
                // Scales width by 0.5 and height by 0.6 with rounding: a 1000x60 strip becomes
                // 500x36.
                int scaleWidth = Math.round(bitmap.getWidth() * widthP);
                int scaleHeight = Math.round(bitmap.getHeight() * heightP);
                bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
                // 进行高斯模糊
                boolean blurSuccess = BitmapCache.getInstance(getContext()).blur(bitmap, 24.8f);
                // The blur's boolean result decides whether the emitter reports success or an
                // error; the error callback below does nothing.
                if (blurSuccess) {
                    emitter.onSuccess(bitmap);
                } else {
                    emitter.onError(new RuntimeException());
                }
            }
        }).f(p6.mfxsdq.J())
                .o(mfxsdq.mfxsdq())
                .mfxsdq(new x7<Bitmap>() {
                    @Override
                    public void onSubscribe(J d) {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The result is cached even if the item has moved on, so a later request
                        // for this url and size hits the cache.
                        BitmapCache.getInstance(getContext()).putBitmap(key, bitmap);
                        // Rechecked because the item may have been rebound while the blur was
                        // being made.
                        if (!TextUtils.equals((String) getTag(), url)) {
                            return;
                        }
                        getBackView(Bn0ItemView.this).setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public final boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public Bn0ItemView(Context context) {
        this(context, null);
    }

    public Bn0ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be stored before initViews, which inflates the layout with it.
        this.context = context;
        initViews();
    }

    /**
     * Keeps the item and the url this load was for, so the blur is started for that url.
     */
    public static class GlideLoadListener implements RequestListener<BitmapDrawable> {

        public final Bn0ItemView owner;
        public final String url;

        public GlideLoadListener(Bn0ItemView owner, String url) {
            this.owner = owner;
            this.url = url;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target,
                                    boolean isFirstResource) {
            // Returning false leaves failure handling to the image loader, and no blur is
            // attempted.
            return false;
        }

        @Override
        public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            // Returning false lets the loader place the image in contentView; posting defers the
            // blur until after that, so the view drawn into the bitmap already shows the image.
            owner.post(new ReloadRunnable(this));
            return false;
        }


        public static class ReloadRunnable implements Runnable {

            public final GlideLoadListener listener;

            public ReloadRunnable(GlideLoadListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                loadImage(listener.owner, listener.url);
            }
        }
    }


    /**
     * Static bridges the nested classes use to start the blur and reach the back view.
     */
    public static void loadImage(Bn0ItemView view, String url) {
        view.loadBlurImage(url);
    }

    public static ImageView getBackView(Bn0ItemView bn0ItemView) {
        return bn0ItemView.backView;
    }

}
