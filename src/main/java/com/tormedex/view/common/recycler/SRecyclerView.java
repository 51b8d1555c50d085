/*
 * A RecyclerView that installs a fresh SRecyclerViewAdapter in every constructor, so callers reach
 * it through getAdapter to add cells. No layout manager is set here, so one must be supplied
 * before items appear.
 */
package com.tormedex.view.common.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SRecyclerView extends RecyclerView {
    public SRecyclerView(@NonNull Context context) {
        super(context);
        initAdapter();
    }

    public final void initAdapter() {
       setAdapter(new SRecyclerViewAdapter(getContext()));
    }

    public SRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public SRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAdapter();
    }

}
