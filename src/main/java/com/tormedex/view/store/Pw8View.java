/*
 * Inflates a fixed vertical layout into itself with no data binding; each constructor inflates
 * first, then runs the data and event steps.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aikan.R;

public class Pw8View extends LinearLayout {


    public Pw8View(Context context) {
        this(context, null);
    }


    public Pw8View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initData();
        initEvents();
    }

    public final void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // The view's own params give full parent width and wrap-content height before a parent
        // adds it.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_pw8, this);
    }

    public final void initEvents() {

    }

    public final void initData() {

    }
}
