package com.tormedex.view.store;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A list laid out left to right. */
public class HorizontallyLayoutManager extends LinearLayoutManager {

    public HorizontallyLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
