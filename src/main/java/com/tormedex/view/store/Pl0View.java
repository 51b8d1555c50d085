/*
 * Inflates a fixed vertical layout into itself and offers no data binding; each constructor
 * inflates the layout first, then runs the event and data setup steps.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aikan.R;

public class Pl0View extends LinearLayout {


    public Pl0View(Context context) {
        this(context, null);
    }


    public Pl0View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initEvents();
        initData();
    }

    public final void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // The view sets its own params, full parent width and wrap-content height, before any
        // parent adds it, using the RelativeLayout params type.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_pl0, this);
    }

    public final void initEvents() {

    }

    public final void initData() {

    }
}
