/*
 * Builds a section title row with 15 dp side padding from an inflated layout, and exposes setters
 * for the more text, its click listener and its visibility.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class CommonTitleView extends RelativeLayout {

    public TextView moreView;
    public RelativeLayout moreLayout;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
        initData();
    }

    public final void initData() {

    }

    public final void initListeners() {

    }

    /**
     * The title TextView is looked up but not kept in a field, so only the more text and its
     * layout can be changed afterwards.
     */
    public final void initView() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = DimenUtils.dpToPx(getContext(), 15);
        this.setPadding(padding, 0, padding, 0);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sj0_title, this);
        TextView textView = view.findViewById(R.id.textview_title);
        moreView = view.findViewById(R.id.textview_more);
        moreLayout = view.findViewById(R.id.rl_title);
    }


    public void setTextMoreContent(String title) {
        moreView.setText(title);
    }


    /**
     * 设置更多的点击事件
     */
    public void setMoreClickListener(OnClickListener onClickListener) {
        moreLayout.setOnClickListener(onClickListener);
    }


    /**
     * 设置更多是否显示
     */
    public void setMoreVisible(int visible) {
        // Applies to moreLayout, which hides the whole more area including moreView.
        // setMoreViewVisible below does the same.
        moreLayout.setVisibility(visible);
    }

    public void setMoreViewVisible(int visible) {
        moreLayout.setVisibility(visible);
    }
}
