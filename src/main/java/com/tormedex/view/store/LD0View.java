/*
 * Footer shown at the bottom of a paged list, made of a loading indicator and a status text.
 * setState switches between two displays. Failed hides the indicator and shows a retry hint. Every
 * other state shows the indicator with a loading message. getState reports the last state applied.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.view.PageView.LoadingView;
import com.tormedex.view.PageView.PageState;

/**
 * 底部加载更多View
 */

public class LD0View extends LinearLayout {
    /**
     * Null until the first setState call, so getState returns null before then.
     */
    public PageState state;
    public LoadingView loadingView;
    public TextView textView;

    public LD0View(Context context) {
        super(context);
        initView(context, null);
    }

    public LD0View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.page_loading_footer, this);
        loadingView = findViewById(R.id.loadding);
        textView = findViewById(R.id.textview);
    }

    /**
     * 获取当前的加载状态
     *
     * @return PageState
     */
    public PageState getState() {
        return state;
    }

    /**
     * 设置加载状态
     *
     * @param state PageState
     */
    public void setState(PageState state) {
        // Repeating the current state changes nothing. Because the field starts null, the first
        // non-null state always passes this check.
        if (state == this.state) {
            return;
        }

        this.state = state;
        // Once a state has been set, passing null throws NullPointerException here, since a switch
        // on a null enum does. The default branch covers every value other than Failed.
        switch (state) {
            default:
                setVisibility(VISIBLE);
                // loadingView is null-checked here, but textView is used without a check.
                if (loadingView != null && loadingView.getVisibility() == GONE) {
                    loadingView.setVisibility(VISIBLE);
                }
                textView.setText("加载中...");
                break;
            case Failed:
                setVisibility(VISIBLE);
                // The indicator is hidden on failure so that only the retry text remains.
                if (loadingView != null && loadingView.getVisibility() == VISIBLE) {
                    loadingView.setVisibility(GONE);
                }
                textView.setText("加载失败，上拉重试");
                break;
        }
    }

}
