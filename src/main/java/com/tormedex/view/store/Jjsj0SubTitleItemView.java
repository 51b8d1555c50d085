/*
 * One tab in a horizontal sub-title strip, showing its title text and a mark image that are both
 * driven by the entry's isSj14Selected flag. The listener passed to the constructor is not kept.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;

public class Jjsj0SubTitleItemView extends LinearLayout {
    public Context context;
    public TextView titleView;
    public ImageView markView;

    public Jjsj0SubTitleItemView(Context context, StoreActionListener listener) {
        super(context);
        this.context = context;
        initViews();
        initListeners();
        initData();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        int offset = DimenUtils.dip2px(context, 18);
        // Indents the tab 18dp on the left only.
        setPadding(offset, 0, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_jjsj0suntitle, this);
        titleView = view.findViewById(R.id.textviewtitle);
        markView = view.findViewById(R.id.iamgeviewmark);
    }

    public final void initListeners() {
    }

    public final void initData() {
    }

    public void bindData(SubTempletInfo data) {
        if (data == null) {
            return;
        }
        titleView.setText(data.title);
        // Setting the selected state lets selector colours or drawables in the layout change with
        // the flag.
        titleView.setSelected(data.isSj14Selected);
        if (data.isSj14Selected) {
            markView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space reserved, so a tab's size does not
            // change when selection moves.
            markView.setVisibility(INVISIBLE);
        }
    }
}
