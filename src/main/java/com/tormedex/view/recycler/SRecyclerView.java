/*
 * A RecyclerView subclass that adds no behaviour of its own: each of its three constructors passes
 * its arguments unchanged to the matching RecyclerView constructor, so it can be created in code
 * or inflated from XML.
 */
package com.tormedex.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SRecyclerView extends RecyclerView {

    public SRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
