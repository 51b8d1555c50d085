/*
 * Shows a vertical list of category names where one row at a time is drawn as selected.
 * setCategories replaces the list and redraws everything, and onBindViewHolder hands each entry to
 * bindItem, which sets the name, a click handler and either the selected or the plain styling.
 * selectedPosition is the only shared state: selectPosition sets it from outside with clamping,
 * and a tap sets it from inside right after the OnCategoryClickListener is told. The selected
 * colour, and whether the side line shows, depend on the current style name and a feature switch,
 * checked in a fixed order.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.MainTypeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;

import java.util.ArrayList;

/**
 * 分类
 */
public class MainTypeLeftAdapter extends RecyclerView.Adapter<MainTypeLeftAdapter.CategoryViewHolder> {

    /**
     * Receives taps; while it is null, a tap neither notifies anyone nor moves the selection.
     */
    public OnCategoryClickListener listener;
    /**
     * Owned by the adapter; setCategories copies entries into it rather than keeping the caller's
     * list.
     */
    public ArrayList<MainTypeBean.CategoryIndexBean> categories = new ArrayList();
    /**
     * Index of the row drawn as selected; it starts at the first row and is not shifted when the
     * list changes.
     */
    public int selectedPosition = 0;
    public Context context;

    public MainTypeLeftAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clamps the index into the list: with 5 entries, -3 becomes 0 and 9 becomes 4. With an empty
     * list the result is -1, so no row is drawn selected.
     */
    public void selectPosition(int position) {
        if (position < 0) {
            position = 0;
        }
        selectedPosition = position > categories.size() - 1 ? categories.size() - 1 : position;
        notifyDataSetChanged();
    }

    public final void bindItem(final MainTypeBean.CategoryIndexBean bean, final CategoryViewHolder holder,
                          final int position) {
        if (bean != null) {
            holder.nameView.setText(bean.categoryName);
            // The handler captures the position from this bind; the full redraw after a tap
            // rebinds every row, so each row gets a fresh handler.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener runs before the selection moves, so inside the callback
                    // selectedPosition still holds the previous row.
                    if (listener != null) {
                        listener.onCategoryClick(bean, position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                    // Reports the click to the analytics helper whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (position == selectedPosition) {
                holder.itemLayout.setSelected(true);
                holder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
                // The first matching branch wins: style9, then style7, then the feature switch,
                // then style8, so with the switch on the style8 colour never applies.
                if (TextUtils.equals(StyleConfig.getStyle(), "style9")) {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.color_100_fc8905));
                    holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_100_fc8905));
                    holder.lineView.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.color_33cc88));
                    holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_33cc88));
                    holder.lineView.setVisibility(View.VISIBLE);
                } else if (FeatureSwitch.isOn()) {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.color_0b86ff));
                    holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_0b86ff));
                    holder.lineView.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(StyleConfig.getStyle(), "style8")) {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.color_44bbff));
                } else {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.color_ff7775ca));
                }
            } else {
                holder.nameView.setTypeface(Typeface.DEFAULT);
                holder.itemLayout.setSelected(false);
                holder.lineView.setVisibility(View.GONE);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_343434));
            }

        }
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
        // Guards the empty case; getItemCount is 0 then, so in practice this is only reached with
        // entries.
        if (categories != null && categories.size() > 0) {
            bindItem(categories.get(position), viewHolder, position);
        }
    }

    /**
     * Clears before copying so old entries are dropped; selectedPosition is kept, so the same
     * index is highlighted in the new list.
     */
    public void setCategories(ArrayList<MainTypeBean.CategoryIndexBean> cateList) {
        categories.clear();
        categories.addAll(cateList);
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_left, viewGroup,
                false);
        return new CategoryViewHolder(view);
    }

    /**
     * Holds the name text, the clickable row container and the selection line from
     * item_native_type_index_left.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RelativeLayout itemLayout;
        public View lineView;

        public CategoryViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_type);
            lineView = view.findViewById(R.id.view_line);
        }
    }

    /**
     * Called with the tapped entry and its adapter position.
     */
    public interface OnCategoryClickListener {

        void onCategoryClick(MainTypeBean.CategoryIndexBean categoryBean, int position);

    }
}
