/*
 * A vertical header that inflates its own layout, keeps the title TextView, and shows a template's
 * title when bindData is called. initViews runs first in the constructor so titleView is set
 * before data or events are touched.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.Store.TempletInfo;

public class Pw5View extends LinearLayout {

    public TextView titleView;

    public Pw5View(Context context) {
        this(context, null);
    }

    public Pw5View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initData();
        initEvents();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(R.layout.view_pw5, this);
        // The layout must contain a TextView with id textview for this lookup to succeed.
        titleView = findViewById(R.id.textview);
    }

    public final void initData() {

    }

    public final void initEvents() {

    }


    public void bindData(TempletInfo templetInfo) {
        // templetInfo must not be null; only its title is read.
        titleView.setText(templetInfo.title);
    }
}
