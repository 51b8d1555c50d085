/*
 * Inflates the third recommendation layout, which has the name, description, author and three
 * covers, with a fixed height of 126dp.
 */
package com.tormedex.view.reader.pagecenterrcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.utils.DensityUtils;
import com.tormedex.view.recharge.MaskView;

/**
 * 阅读页书籍推荐
 */
public class ReaderCenterRcmImplStyle3 extends ReaderCenterRcmBaseView {
    /**
     * 初始化
     *
     * @param context getcontext
     */
    public ReaderCenterRcmImplStyle3(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reader_pagecenter_rcm_style3, this);
        nameView = (TextView) findViewById(R.id.bookName);
        descView = (TextView) findViewById(R.id.bookDesc);
        authorView = (TextView) findViewById(R.id.authorName);
        coverView1 = (ImageView) findViewById(R.id.imageView1);
        // With all three cover views set, loadCovers fills them when the book has at least three
        // cover URLs; otherwise only the first is loaded.
        coverView2 = (ImageView) findViewById(R.id.imageView2);
        coverView3 = (ImageView) findViewById(R.id.imageView3);
        // No mark views are set here, so the mark name is never shown in this style.
        maskView = (MaskView) findViewById(R.id.reader_pageCenter_style3_maskView);
    }


    /**
     * 获取模板高度
     *
     * @return int
     */
    @Override
    public int getRcmHeight() {
        // Read once by the base constructor to set the layout height.
        return DensityUtils.dp2px(getContext(), 126);
    }
}
