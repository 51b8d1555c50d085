/*
 * Builds a ranking card with a title, an optional date line and three slots for the top-ranked
 * books. bindData reads the title and date from the template's action. It then feeds the first
 * three entries of the first item's sub-list to the slots, passing the listener and module
 * position on to each slot.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletActionInfo;
import com.tormedex.bean.Store.TempletInfo;

import java.util.ArrayList;

public class Phb4View extends LinearLayout {
    public TextView titleView;
    public TextView dateView;
    public Phb4ItemView firstItemView;
    public Phb4ItemView secondItemView;
    public Phb4ItemView thirdItemView;


    public Phb4View(Context context) {
        this(context, null);
    }

    public Phb4View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initBehavior();
    }

    public final void initData() {

    }

    public final void initBehavior() {

    }

    public final void initView() {
        setOrientation(VERTICAL);
        // Inflating with this view as the root adds the layout's children directly to it.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_store_phb4, this);
        titleView = view.findViewById(R.id.tv_phb4_title);
        dateView = view.findViewById(R.id.tv_phb4_date);
        firstItemView = view.findViewById(R.id.item1_phb4);
        secondItemView = view.findViewById(R.id.item2_phb4);
        thirdItemView = view.findViewById(R.id.item3_phb4);

    }

    public void bindData(StoreActionListener callback, TempletInfo templetInfo, int moduleIndex) {
        if (templetInfo == null) return;
        TempletActionInfo action = templetInfo.action;
        if (action != null) {
            titleView.setText(action.title);
            // This is the only place the date line's visibility changes, and it is only ever made
            // visible. An empty rankDate leaves the date line as it was.
            if (!TextUtils.isEmpty(templetInfo.action.rankDate)) {
                dateView.setVisibility(VISIBLE);
                dateView.setText(templetInfo.action.rankDate);
            }
        }

        ArrayList<SubTempletInfo> items = templetInfo.items;
        if (items != null && items.size() > 0) {
            // Only the first item's nested list is shown; any other entries in templetInfo.items
            // are ignored.
            ArrayList<SubTempletInfo> subItems = templetInfo.items.get(0).items;
            if (subItems != null) {
                // Each slot is shown only if its entry exists, and the slots keep positions 0, 1
                // and 2. With two sub-items the third slot is left as it was, and entries beyond
                // the third are not shown.
                if (subItems.size() >= 1) {
                    firstItemView.setVisibility(VISIBLE);
                    firstItemView.bindData(callback, templetInfo, subItems.get(0), 0, moduleIndex);
                }
                if (subItems.size() >= 2) {
                    secondItemView.setVisibility(VISIBLE);
                    secondItemView.bindData(callback, templetInfo, subItems.get(1), 1, moduleIndex);
                }
                if (subItems.size() >= 3) {
                    thirdItemView.setVisibility(VISIBLE);
                    thirdItemView.bindData(callback, templetInfo, subItems.get(2), 2, moduleIndex);
                }
            }

        }


    }
}
