/*
 * A rounded tag chip with an icon and a label, inflated from a layout into this LinearLayout.
 * initViews reads type, icon and text from XML attributes and applies the icon and text only when
 * they are given. It then picks the background from the type.
 */
package com.tormedex.view;


import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;


public class OcpcBookTagItemView extends LinearLayout {

    public LinearLayout rootLayout;
    public ImageView tagIcon;
    public TextView tagTextView;
    public int tagType;    //0蓝色 1粉色
    public int iconRes;
    public String tagText;

    public OcpcBookTagItemView(@NonNull Context context) {
        this(context, null);
    }

    public OcpcBookTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_ocpc_book_tag, this);
        rootLayout = findViewById(R.id.ll_root);
        tagIcon = findViewById(R.id.iv_tag);
        tagTextView = findViewById(R.id.tv_tag);

        // When built from code without attributes, the fields stay 0 and null, so the layout's own
        // icon and text remain and the background is blue.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.OcpcBookTagItemView);
            tagType = array.getInt(com.ishugui.R.styleable.OcpcBookTagItemView_obtiv_type, 0);
            iconRes = array.getResourceId(com.ishugui.R.styleable.OcpcBookTagItemView_obtiv_icon, 0);
            tagText = array.getString(com.ishugui.R.styleable.OcpcBookTagItemView_obtiv_text);
            array.recycle();
        }

        // A resource id of 0 or empty text means the attribute was not set, so the inflated
        // defaults are kept.
        if (iconRes != 0) {
            tagIcon.setImageResource(iconRes);
        }
        if (!TextUtils.isEmpty(tagText)) {
            tagTextView.setText(tagText);
        }

        // Any type other than 0 gives the pink shape, not only 1.
        rootLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(),
                tagType == 0 ? R.drawable.shape_blue_radius16 : R.drawable.shape_pink_radius16));
    }

}
