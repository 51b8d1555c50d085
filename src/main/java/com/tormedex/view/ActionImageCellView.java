/*
 * Shows one image cell whose visibility follows the Glide load result: hidden on failure, or when
 * the bean or URL is empty, and shown on success. A successful load also records a cell-show
 * event. setData stores the tracking fields and starts the load, so setCorner must be called
 * before it to take effect. Clicks on the image are debounced at 500 ms, then call the optional
 * click listener and record the cell click.
 */
package com.tormedex.view;

import android.app.Activity;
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
import com.tormedex.bean.CellRechargeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.CellTrackHelper;

/**
 * 动态cell视图——图片+文字
 *
 */
public class ActionImageCellView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public ImageView imageView;
    public CellRechargeBean cellBean;
    public String title;
    public String pageName;
    public String position;
    public String actionName;
    public String actionId;
    /**
     * Corner radius in dp; zero or negative loads the image without rounding.
     */
    public int corner;

    /**
     * Time of the last accepted click, shared across clicks for the 500 ms debounce.
     */
    public long lastClickTime = 0;

    public OnImageClickListener imageClickListener;
    public ImageLoadListener imageLoadListener;

    public interface OnImageClickListener {
        void onImageClick();
    }

    /**
     * Receives the Glide outcome after this view's own visibility has changed.
     */
    public interface ImageLoadListener {
        void onLoadFailed();

        void onLoadSuccess();
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public ActionImageCellView(Context context) {
        this(context, null);
    }

    public ActionImageCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView, which inflates with it; it is later cast to Activity for
        // tracking.
        this.context = context;
        initView();
        initListeners();
    }


    public final void initListeners() {
        imageView.setOnClickListener(this);
    }


    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_action_image_cell, this);
        imageView = view.findViewById(R.id.iv_gift_cell);

    }


    /**
     * Fields are stored before the load starts, because glideListener reads pageName, actionName,
     * title, actionId and cellBean when the image arrives. This method never makes the view
     * visible itself; only onResourceReady does.
     */
    public void setData(CellRechargeBean bean, String pageName, String title, String position, String actionName, String actionId) {
        if (bean != null) {
            Log.d("loadImage", "setData");
            this.cellBean = bean;
            this.actionName = actionName;
            this.pageName = pageName;
            this.title = title;
            this.position = position;
            this.actionId = actionId;
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                if (corner > 0) {
                    // For example, corner 8 becomes a pixel radius through dp2px, and
                    // RoundedCorners applies it as a bitmap transform.
                    int px = DimenUtils.dp2px(getContext(), corner);
                    RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(px));
                    Glide.with(this).load(bean.getImgUrl()).apply(option).listener(glideListener).into(imageView);
                } else {
                    Glide.with(this).load(bean.getImgUrl()).listener(glideListener).into(imageView);
                }
            } else {
                setVisibility(GONE);
            }


        } else {
            setVisibility(GONE);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Accepts the image id or the tv_title_cell id; other ids only reach the auto-track call
        // below.
        if (id == R.id.iv_gift_cell || id == R.id.tv_title_cell) {
            long time = System.currentTimeMillis();
            // With the 500 ms debounce, clicks at 1000 and 1400 give one action, and a click at
            // 1600 gives another.
            if (time - lastClickTime > 500) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick();
                }
                // Sends position to click tracking, while show tracking in onResourceReady sends
                // title in that slot.
                CellTrackHelper.onCellClick((Activity) context, pageName, actionName, position, actionId, cellBean);
                lastClickTime = time;
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setImageLoadListener(ImageLoadListener listener) {
        imageLoadListener = listener;
    }

    /**
     * Created by a field initializer, so it exists before the constructor body and any setData
     * call.
     */
    public RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.d("loadImage", "onFailed");
            setVisibility(GONE);
            if (imageLoadListener != null) {
                imageLoadListener.onLoadFailed();
            }
            // Returning false lets Glide carry out its normal failure handling on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            setVisibility(VISIBLE);
            Log.d("loadImage", "onResourceReady");
            if (imageLoadListener != null) {
                imageLoadListener.onLoadSuccess();
            }

            // Records a show for each successful load, so every setData call that loads an image
            // can record again.
            CellTrackHelper.trackCellShow((Activity) context, pageName, actionName, title, actionId, cellBean);
            return false;
        }
    };

}
