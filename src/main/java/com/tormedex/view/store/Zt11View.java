/*
 * Shows one topic slot as a single image whose height follows its width, and forwards clicks to
 * the StoreActionListener. When the item has a title, bind loads the item's first image and makes
 * the view clickable. Otherwise it shows one of two bundled images and turns clicking off.
 * onMeasure fixes the height from the measured width, and the click handler reads the fields
 * stored by bind.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

/**
 * 专题运营位11，图片
 */
public class Zt11View extends FrameLayout {

    public Context context;
    public SubTempletInfo subInfo;
    public TempletInfo templet;
    public StoreActionListener listener;
    public int type;
    public int mode;
    public ImageView imageView;

    public Zt11View(Context context, StoreActionListener mAction) {
        super(context);
        this.context = context;
        initLayout();
        initData();
        initClick();
        listener = mAction;
    }

    public final void initData() {
    }

    /**
     * mode is stored in type and position in mode; the fallback below tests the mode argument.
     */
    public void bind(TempletInfo data, SubTempletInfo subInfo, int mode, int position) {
        this.type = mode;
        this.mode = position;
        this.templet = data;
        this.subInfo = subInfo;
        if (subInfo != null && hasTitle(subInfo)) {
            // Clickability is set on every bind because the same view may switch between a real
            // item and the fallback.
            setClickable(true);

            ArrayList<String> img_url = subInfo.img_url;
            String tempImgUrl = "";
            if (img_url != null && img_url.size() > 0) {
                tempImgUrl = subInfo.img_url.get(0);
            }
            // An empty or missing first URL skips the load, so the previous picture stays.
            if (!TextUtils.isEmpty(tempImgUrl)) {
                ImageLoader2.getInstance().loadImage(context, imageView, tempImgUrl,
                        R.drawable.aa_default_icon);
            }

        } else {
            // With clicking off, taps do not reach the click listener, so fallback images do
            // nothing when tapped.
            setClickable(false);
            // mode 1 selects ic_store_vipzt1; every other value, 0 included, selects
            // ic_store_vipzt2.
            if (mode == 1) {
                imageView.setImageResource(R.drawable.ic_store_vipzt1);
            } else {
                imageView.setImageResource(R.drawable.ic_store_vipzt2);
            }

        }
    }

    public boolean hasTitle(SubTempletInfo subInfo) {
        return subInfo != null && !TextUtils.isEmpty(subInfo.title);
    }

    public final void initLayout() {
        setBackgroundResource(R.drawable.com_common_item_selector);
        View view = LayoutInflater.from(context).inflate(R.layout.view_zt11, this);

        imageView = view.findViewById(R.id.imageview);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width of 0, as from an unspecified spec, falls back to 164 dp converted to pixels.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (measureWidth <= 0) {
            measureWidth = DimenUtils.dip2px(context, 164);
        }
        // 高度按宽度的固定比例计算
        float proportion = 0.4512195f;
        // measureWidth now holds the height: a 200 px width gives 200 * 0.4512195 = 90.24,
        // truncated to 90 px.
        measureWidth = (int) (measureWidth * proportion);
        // The width spec passes through unchanged while the height spec is EXACTLY, so children
        // cannot change the height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY));
    }

    public long lastClickTime = 0;

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Repeat clicks within 1000 ms are ignored; lastClickTime advances even when
                // subInfo is null.
                if (clickTime - lastClickTime > 1000) {
                    if (subInfo != null) {
                        listener.handleAction(subInfo.action, subInfo.type, subInfo.title
                                , "专题运营位");

                        if (templet != null) {
                            listener.logItemClick(templet, mode, subInfo, type, "专题运营位",
                                    templet.type);
                        }
                    }
                    lastClickTime = clickTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
