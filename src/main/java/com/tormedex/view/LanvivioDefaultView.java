/*
 * Inflates a fixed layout into a vertical, centered LinearLayout and exposes its image, title and
 * operation views as public fields; each setter writes straight to one of them.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * The older pages' empty and no-network view: an image, a title and an operation button (retry, …) under them.
 */
public class LanvivioDefaultView extends LinearLayout {

    public ImageView imageviewMark;
    public TextView textviewTitle;
    public TextView textviewOper;

    public LanvivioDefaultView(Context context) {
        this(context, null);
    }

    public LanvivioDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with this as the root attaches the layout's children here, so findViewById can
        // find the three views right after; an id not in view_lanvivio_default leaves its field
        // null.
        LayoutInflater.from(context).inflate(R.layout.view_lanvivio_default, this);
        imageviewMark = findViewById(R.id.imageview_mark);
        textviewTitle = findViewById(R.id.textview_title);
        textviewOper = findViewById(R.id.textview_oper);
    }

    public void setImageviewMark(int resId) {
        imageviewMark.setImageResource(resId);
    }

    public void settextViewTitle(String title) {
        textviewTitle.setText(title);
    }

    public void setTextviewOper(String text) {
        textviewOper.setText(text);
    }

    /** The operation button's visibility (View.VISIBLE, View.GONE). */
    public void setOprateTypeState(int visibility) {
        // Takes a View visibility constant and changes only the operation button; the image and
        // title keep their visibility.
        textviewOper.setVisibility(visibility);
    }

    public void setOperClickListener(OnClickListener listener) {
        textviewOper.setOnClickListener(listener);
    }
}
