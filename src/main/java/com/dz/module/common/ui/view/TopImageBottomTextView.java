/*
 * Compound view with an image above a title and an optional mark label, inflated from a fixed
 * layout. Icon, title and mark can come from XML attributes at inflation. Title, image and text
 * color can be changed later in code, with the image set from a resource or loaded from a URL
 * through ImageLoader.
 */
package com.dz.module.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.dz.module.base.utils.CompatUtils;
import com.dz.module.base.utils.imageloader.ImageLoader;
import com.dz.module.common.R;

/**
 * 标准图上文下的控件
 */

public class TopImageBottomTextView extends RelativeLayout {
    public TopImageBottomTextView(Context context) {
        this(context, null);
    }

    public TopImageBottomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TextView mTvName;
    private ImageView mImageView;
    private TextView mTvMark;

    /**
     * Both shorter constructors chain here, so inflation and attribute reading happen once per
     * instance.
     */
    public TopImageBottomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Children are looked up right after inflating into this view, so the public setters are
     * usable once construction ends. Without attributes the mark keeps the visibility given in the
     * layout.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.common_top_image_bottom_text, this, true);
        mImageView = findViewById(R.id.iv_ic);
        mTvName = findViewById(R.id.tv_name);
        mTvMark = findViewById(R.id.tv_mark);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TopImageBottomTextView, 0, 0);
            if (typedArray != null) {
                // 0 means no icon attribute, leaving the layout's own image.
                int iconR = typedArray.getResourceId(R.styleable.TopImageBottomTextView_tibt_icon, 0);
                if (iconR != 0) {
                    mImageView.setImageResource(iconR);
                }
                String title = typedArray.getString(R.styleable.TopImageBottomTextView_tibt_title);
                if (!TextUtils.isEmpty(title)) {
                    mTvName.setText(title);
                }
                // The mark is visible only when non-empty text is given; otherwise GONE hides it
                // and takes no space.
                String mark = typedArray.getString(R.styleable.TopImageBottomTextView_tibt_mark);
                if (!TextUtils.isEmpty(mark)) {
                    mTvMark.setVisibility(VISIBLE);
                    mTvMark.setText(mark);
                } else {
                    mTvMark.setVisibility(GONE);
                }
                // Recycled after reading because TypedArray instances are pooled by the framework.
                typedArray.recycle();
            }
        }
    }

    /**
     * Null or empty arguments leave the current title or image unchanged.
     */
    public void loadImgTitle(String title, String imgUrl) {
        if (!TextUtils.isEmpty(title)) {
            mTvName.setText(title);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadImage(getContext(), imgUrl, mImageView);
        }
    }

    public void setImageDrawable(@DrawableRes int drawableId) {
        mImageView.setImageResource(drawableId);
    }

    /**
     * Expects a color resource id, resolved through CompatUtils, not a raw color value.
     */
    public void setTextColor(@ColorRes int color) {
        mTvName.setTextColor(CompatUtils.getColor(getContext(), color));
    }
}
