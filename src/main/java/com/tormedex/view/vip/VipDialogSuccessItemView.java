/*
 * Shows one row of a VIP success dialog: an icon loaded from a URL, a title and a description. The
 * row spans the full width with an 8 dp top margin. The constructor inflates the layout before
 * looking up the child views, because the lookups need the inflated children. updateContent then
 * fills those views.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import util.ImageLoader2;

public class VipDialogSuccessItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView contentView;
    public TextView contentDesView;


    public VipDialogSuccessItemView(Context context) {
        this(context, null);
    }

    public VipDialogSuccessItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipDialogSuccessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initViews();
        initData();
    }


    public final void initData() {

    }

    public final void initViews() {
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The 8 dp margin is converted to pixels for the screen density. A parent that adds this
        // view with its own layout params replaces these.
        layoutParams.setMargins(0, DimenUtils.dip2px(getContext(), 8), 0, 0);

        setLayoutParams(layoutParams);

        iconView = findViewById(R.id.img_icon);
        contentView = findViewById(R.id.tv_content);
        contentDesView = findViewById(R.id.tv_content_des);

    }


    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_dialog_success_item, this);
    }

    /**
     * An empty argument leaves its view unchanged, so a later call with partial data keeps the
     * earlier icon or text.
     */
    public void updateContent(String iconUrl, String content, String contentDes) {
        if (iconView != null) {
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader2.getInstance().loadImage(getContext(), iconView, iconUrl);
            }
        }

        if (contentView != null) {
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
        }

        if (contentDesView != null) {
            if (!TextUtils.isEmpty(contentDes)) {
                contentDesView.setText(contentDes);
            }
        }
    }
}
