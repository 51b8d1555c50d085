/*
 * Shows a placeholder tip image. The mark image comes from the ldtv_markImage XML attribute at
 * inflation, or later from setmImageviewMarkRes; both paths decode it into a bitmap. Under the
 * "style4" style configuration the image also gets a 30 dp top margin.
 */
package com.tormedex.view.tips;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import helper.StyleConfig;

/**
 * @description 缺省提示
 *
 */
public class LanvivioDefaultTipsView extends RelativeLayout {

    public RecyclerImageView markImage;

    public LanvivioDefaultTipsView(Context context) {
        this(context, null);
    }

    public LanvivioDefaultTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View inflate = inflater.inflate(R.layout.view_defaulttipsview, this);
        markImage = inflate.findViewById(R.id.imageview_mark);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.LanvivioDefaultTipsView, 0, 0);
            if (array != null) {
                // -10 is the sentinel for an unset attribute; only a real resource id is decoded.
                int resId = array.getResourceId(com.ishugui.R.styleable.LanvivioDefaultTipsView_ldtv_markImage, -10);
                if (resId != -10) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    if (bitmap != null) {
                        markImage.setImageBitmap(bitmap);
                    }
                }
                // Recycled inside the null check, after the resource id has been read.
                array.recycle();
            }
        }

        if( TextUtils.equals("style4", StyleConfig.getStyle() )){
            // The cast requires markImage's parent in the layout to be a RelativeLayout.
            LayoutParams layoutParams = (LayoutParams) markImage.getLayoutParams();
            layoutParams.topMargin= DimenUtils.dip2px(getContext(), 30);
            markImage.setLayoutParams(layoutParams);
        }
    }

    public void setmImageviewMarkRes(int resId) {
        // decodeResource returns null when the resource isn't a decodable bitmap, for example a
        // vector drawable, and the current image is then kept.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            markImage.setImageBitmap(bitmap);
        }
    }
}
