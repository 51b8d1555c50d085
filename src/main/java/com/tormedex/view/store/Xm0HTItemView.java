/*
 * Shows one tab of a header strip: a title plus a selection marker whose look follows the
 * isXm0Selected flag of its SubTempletInfo. bindData stores the info so the parent can read it
 * back through getSubTempletInfo when a tab is clicked, and updateSelected redraws marker and
 * typeface after the parent has flipped the flag.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;

import util.FontHelper;

public class Xm0HTItemView extends RelativeLayout {

    public Context context;

    public TextView titleView;

    public ImageView selectedView;

    public SubTempletInfo subTempletInfo;

    public Xm0HTItemView(Context context) {
        this(context, null);
    }

    public Xm0HTItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_xm0_itemview, this);
        titleView = view.findViewById(R.id.textview_title);
        selectedView = view.findViewById(R.id.view_selected);
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space, so the tab's layout does not shift
     * between selected and unselected.
     */
    public void updateSelected(SubTempletInfo stf) {
        if (stf.isXm0Selected) {
            selectedView.setVisibility(View.VISIBLE);
            FontHelper.setBold(titleView);
        } else {
            selectedView.setVisibility(View.INVISIBLE);
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }

    public SubTempletInfo getSubTempletInfo() {
        return subTempletInfo;
    }

    /**
     * The stored reference is the object that the parent reads through getSubTempletInfo and
     * changes on click, so the selection it sets there is seen here.
     */
    public void bindData(SubTempletInfo sti) {
        this.subTempletInfo = sti;

        titleView.setText(sti.title);
        if (subTempletInfo.isXm0Selected) {
            selectedView.setVisibility(View.VISIBLE);
            FontHelper.setBold(titleView);
        } else {
            selectedView.setVisibility(View.INVISIBLE);
            titleView.setTypeface(Typeface.DEFAULT);
        }

    }
}
