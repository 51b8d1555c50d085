/*
 * Adds a full-width, wrap-content vertical container holding the search bottom layout; it has no
 * data or listeners of its own.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aikan.R;

public class SearchPhbBottomView extends LinearLayout {
    public Context context;


    public SearchPhbBottomView(Context context) {
        this(context, null);
    }

    public final void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_search_searchbottom, this);
    }

    /**
     * this.context must be assigned before initView, which inflates with it; the one-argument
     * constructor reaches here with null attrs.
     */
    public SearchPhbBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListeners();
        initData();
    }

    public final void initData() {
    }

    public final void initListeners() {
    }

}
