/*
 * Inflates the second recommendation layout, which has only the book name, one cover and the mask,
 * with a fixed height of 185dp.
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
public class ReaderCenterRcmImplStyle2 extends ReaderCenterRcmBaseView {
    /**
     * 初始化
     *
     * @param context getcontext
     */
    public ReaderCenterRcmImplStyle2(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reader_pagecenter_rcm_style2, this, true);
        // Description, author and mark views stay null, so bindData shows only the name and the
        // first cover.
        nameView = (TextView) findViewById(R.id.bookName);
        coverView1 = (ImageView) findViewById(R.id.imageView1);
        maskView = (MaskView) findViewById(R.id.reader_pageCenter_style2_maskView);
    }

    /**
     * 获取模板高度
     *
     * @return int
     */
    @Override
    public int getRcmHeight() {
        // Read once by the base constructor to set the layout height.
        return DensityUtils.dp2px(getContext(), 185);
    }


}
