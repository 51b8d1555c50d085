/*
 * Inflates the first recommendation layout, which has a name, description, author, a single cover
 * and a corner mark, and sets the base view's height to 116dp.
 */
package com.tormedex.view.reader.pagecenterrcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.utils.DensityUtils;
import com.tormedex.view.recharge.MaskView;

/**
 * 阅读页书籍推荐
 */
public class ReaderCenterRcmImplStyle1 extends ReaderCenterRcmBaseView {
    /**
     * 初始化
     *
     * @param context getcontext
     */
    public ReaderCenterRcmImplStyle1(Context context) {
        super(context);
        initView();
    }


    public void initView() {
        // Inflating with this as root attaches the layout, so later lookups find the child views;
        // only coverView1 is set, so loadCovers shows a single cover.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_reader_pagecenter_rcm_style1, this);
        nameView = (TextView) view.findViewById(R.id.bookName);
        descView = (TextView) view.findViewById(R.id.bookDesc);
        authorView = (TextView) view.findViewById(R.id.authorName);
        coverView1 = (ImageView) view.findViewById(R.id.imageView1);
        // Setting both cornerRateView and markLayout lets bindData show the book's mark name.
        cornerRateView = (TextView) view.findViewById(R.id.tv_corner_rate);
        markLayout = (RelativeLayout) view.findViewById(R.id.rlMark);
        maskView = (MaskView) view.findViewById(R.id.reader_pageCenter_style1_maskView);
    }

    /**
     * 获取模板高度
     *
     * @return int
     */
    @Override
    public int getRcmHeight() {
        // Called from the base constructor before initView, which is fine because it needs only
        // the context.
        return DensityUtils.dp2px(getContext(), 116);
    }
}
