/*
 * A single shelf banner cell that inflates an image view and loads the bean's ad image with Glide,
 * rounded when a corner radius was set. The Glide listener hides the whole cell when loading fails
 * and shows it when it succeeds, reporting either outcome to the optional ImageLoadListener. An
 * exposure is reported each time the cell is attached to a window with a bean set. Clicks on the
 * image are reported at most once per 500 ms. setCorner has to be called before setData for the
 * rounding to apply.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookShelfBannerBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BannerTracker;

/**
 * banner
 */
public class ShelfBannerItemImageView extends RelativeLayout implements View.OnClickListener {


    public ImageView imageView;
    public Context context;
    /**
     * The value is in dp and is converted to pixels in setData; zero or less means no rounding.
     */
    public int cornerRadius;

    /**
     * Holds the time in milliseconds of the last click that passed the 500 ms throttle.
     */
    public long lastClickTime = 0;

    public BookShelfBannerBean bannerBean;

    public int position;

    public ImageLoadListener loadListener;

    public interface ImageLoadListener {

        void onLoadSuccess();

        void onLoadFailed();

    }

    public void setImageLoadListener(ImageLoadListener loadListener) {
        this.loadListener = loadListener;
    }


    public ShelfBannerItemImageView(Context context) {
        this(context, null);
    }

    public ShelfBannerItemImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindClick();

    }

    public final void bindClick() {
        imageView.setOnClickListener(this);
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_action_image_cell, this);
        imageView = view.findViewById(R.id.iv_gift_cell);
    }


    public void setCorner(int radius) {
        this.cornerRadius = radius;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != bannerBean) {
            // Only attachment triggers this report, so a bean set after the cell is attached is
            // reported at the next attach.
            BannerTracker.trackExposure(getContext(), "sj", "sj", "cell_shelf_banner", "\u4e66\u67b6Banner", bannerBean, position);
        }
    }


    public void setData(BookShelfBannerBean bean, int position) {
        // The position is stored even when bean is null, and in that case bannerBean keeps its
        // previous value.
        this.position = position;
        if (null != bean) {
            Log.d("loadImage", "setData");
            bannerBean = bean;
            // With an empty URL no request starts, so the visibility and the current image stay
            // unchanged.
            if (!TextUtils.isEmpty(bean.ad_img1_url)) {
                if (cornerRadius > 0) {
                    int corner = DimenUtils.dp2px(getContext(), cornerRadius);
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(corner));
                    Glide.with(this).load(bean.ad_img1_url).apply(options).listener(glideListener).into(imageView);
                } else {
                    Glide.with(this).load(bean.ad_img1_url).listener(glideListener).into(imageView);
                }
            }
        }
    }

    public RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.d("loadImage", "onFailed");
            setVisibility(View.GONE);
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
            // Returning false lets Glide continue its normal handling of the failure on the
            // target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            setVisibility(View.VISIBLE);
            Log.d("loadImage", "onResourceReady");
            if (loadListener != null) {
                loadListener.onLoadSuccess();
            }
            // Returning false lets Glide still set the drawable on imageView.
            return false;
        }
    };

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_gift_cell) {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, clicks at 1000 and 1300 ms: the second is ignored because 300 is not
            // more than 500. Since lastClickTime only moves on an accepted click, a third click at
            // 1600 ms is accepted (600 > 500).
            if (currentTimeMillis - lastClickTime > 500) {
                if (null != bannerBean) {
                    BannerTracker.trackClick(getContext(), "sj", "sj", "cell_shelf_banner", "\u4e66\u67b6BannerItem", bannerBean, position);
                }
                lastClickTime = currentTimeMillis;
            }
        }
        // This runs for every click, whether or not it passed the throttle or the id check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
