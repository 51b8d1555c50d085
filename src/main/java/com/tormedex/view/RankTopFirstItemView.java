/*
 * A RelativeLayout that inflates a title text and a line view into itself. The constructor then
 * blanks the text and hides the line while keeping its space. onMeasure logs the measured heights
 * of the view and both children after normal measuring.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.ALog;

public class RankTopFirstItemView extends RelativeLayout {

    public TextView titleView;
    public View firstLineView;

    public RankTopFirstItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
        resetViews();
        afterInit();
    }

    public RankTopFirstItemView(Context context) {
        this(context, null);
    }

    public final void initViews(AttributeSet attrs) {

        // The view sets its own params, wrapping width and matching height, before inflating; a
        // parent that adds it with other params replaces them.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.view_rank_top_first, this);

        titleView = (TextView) rootView.findViewById(R.id.tv_text);
        firstLineView = rootView.findViewById(R.id.view_first_line);
    }

    public final void resetViews() {
        titleView.setText("");
        // INVISIBLE rather than GONE, so the line still takes space when measured.
        firstLineView.setVisibility(View.INVISIBLE);
    }

    public final void afterInit() {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ALog.log("RankTopFirstItemView:onMeasure:" + getMeasuredHeight() + " tv_text.getMeasuredHeight():" + titleView.getMeasuredHeight() + " view_line.getMeasuredHeight():" + firstLineView.getMeasuredHeight() );
    }
}
