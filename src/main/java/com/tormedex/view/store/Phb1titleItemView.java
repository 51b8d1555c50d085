/*
 * Draws one tab of a ranking title bar: a title that is bold with a visible mark when selected and
 * normal without the mark otherwise, plus a separator line whose visibility the caller chooses.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;

import util.FontHelper;

/**
 * 排行榜标题item
 */
public class Phb1titleItemView extends ConstraintLayout {

    private Context context;

    private TextView titleView;
    private ImageView markView;
    private ImageView lineView;


    public Phb1titleItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        initData();
        setListener();
    }

    /**
     * A null entry returns before any view changes. lineVisible goes straight to setVisibility, so
     * it must be VISIBLE, INVISIBLE or GONE.
     */
    public void bindData(SubTempletInfo t, boolean isSelect, int lineVisible) {
        if (t == null) {
            return;
        }
        titleView.setText(t.title);
        if (isSelect) {
            FontHelper.setBold(titleView);
            markView.setVisibility(VISIBLE);
        } else {
            FontHelper.setNormal(titleView);
            markView.setVisibility(GONE);
        }

        lineView.setVisibility(lineVisible);
    }

    private void initView() {
        // Both dimensions wrap content, so the tab is only as large as its inflated contents.
        setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_phb1_title, this);
        markView = (ImageView) view.findViewById(R.id.imageview_mark);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        lineView = (ImageView) view.findViewById(R.id.imageview_line);
    }

    private void initData() {

    }

    private void setListener() {

    }

}
