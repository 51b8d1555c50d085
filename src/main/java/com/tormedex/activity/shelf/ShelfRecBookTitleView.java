/*
 * A full-width title row holding one text, built from the view_shelf_rec_module_title layout.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * 书架底部推荐模块的标题
 *
 */
public class ShelfRecBookTitleView extends FrameLayout {

    private Context mContext;

    private TextView mTextView;


    public ShelfRecBookTitleView(Context context) {
        this(context, null);
    }

    public ShelfRecBookTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
        initData();
        setListener();
    }

    private void initData() {
    }

    private void setListener() {
    }

    private void initView(AttributeSet attrs) {
        // Width matches the parent and height wraps the text, unless the parent adds the view with
        // params of its own.
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // The layout is attached to this view, so findViewById on this view finds the title.
        LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_rec_module_title, this);
        mTextView = (TextView) findViewById(R.id.textview_title);

    }

    /**
     * @param title    标题文案
     * @param position 模块第几本书
     */
    public void bindData(String title, int position) {
        // Only the title is set; the position argument plays no part.
        mTextView.setText(title);
    }
}
