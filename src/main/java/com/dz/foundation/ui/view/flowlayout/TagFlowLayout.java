/*
 * Rebuilds every tag view from the adapter whenever the adapter is set or reports a change,
 * marking pre-selected positions through select. Each tag's click handler first clears the
 * selection on the other tags and selects the tapped one. It then resets the adapter's selected
 * set to that single position, so the next rebuild keeps it, and finally calls the click listener.
 */
package com.dz.foundation.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Flow of tags built by a FlowTagAdapter. A tap selects that tag and clears the others (one tag
 * selected at a time), then reports the tap to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private FlowTagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Maps each child index to its adapter position. The two differ once the adapter returns null
     * for a position; for example, null at 1 maps child 1 to position 2.
     */
    private final List<Integer> childPositions = new ArrayList<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowTagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowTagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Lets the adapter's notifyDataChanged and setSelectedPosition trigger a rebuild.
            adapter.setOnDataChanged(this::changeAdapter);
        }
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // The rebuild starts from scratch: old views and their selected state are discarded, and
        // selection comes only from the adapter's set.
        removeAllViews();
        childPositions.clear();
        if (adapter == null) {
            return;
        }
        Set<Integer> selected = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            if (view == null) {
                continue;
            }
            final int position = i;
            addView(view);
            childPositions.add(position);
            if (selected.contains(i)) {
                select(position, view);
            }
            view.setOnClickListener(v -> onTagTapped(position, v));
        }
    }

    private void select(int position, View view) {
        view.setSelected(true);
        adapter.onSelected(position, view);
    }

    private void onTagTapped(int position, View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != view && child.isSelected()) {
                child.setSelected(false);
                adapter.unSelected(childPositions.get(i), child);
            }
        }
        // Tapping an already selected tag leaves it selected and skips a second onSelected call.
        if (!view.isSelected()) {
            select(position, view);
        }
        adapter.getPreCheckedList().clear();
        adapter.getPreCheckedList().add(position);
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
