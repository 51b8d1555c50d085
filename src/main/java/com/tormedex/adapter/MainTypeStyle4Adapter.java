/*
 * Shows a list of category entries in a RecyclerView and opens a category detail screen when one
 * is tapped. updateData replaces the list and also stores the source id, page and tag that every
 * analytics event from this adapter carries. Feature switches pick one row style for the whole
 * list: either a TypeItemView that binds itself, or an inflated grid layout that bindCategoryItem
 * binds. Each bind of a grid entry logs an exposure event, and each accepted tap logs a click
 * event, both through trackCategoryEvent.
 */
package com.tormedex.adapter;

import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.type.CircleTextView;
import com.tormedex.view.type.TypeItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.FeatureSwitch;
import util.ImageLoader2;

import java.util.ArrayList;

import com.dz.platform.common.toast.ToastUtil;

/**
 * MainTypeStyle4Adapter
 */
public class MainTypeStyle4Adapter extends RecyclerView.Adapter<MainTypeStyle4Adapter.Style4ViewHolder> {

    /**
     * Backing list for getItemCount and binding; updateData clears and refills this same list
     * rather than swapping it.
     */
    public ArrayList<MainTypeBean.CategoryDetailItemBean> items = new ArrayList<>();
    /**
     * Source id for launches and events; it may be null before updateData, and a tap turns null or
     * empty into an empty string before using it.
     */
    public String sourceId;
    public String sourcePage = "";
    public String sourceTag = "";
    /**
     * Time in milliseconds of the last accepted tap, shared by every row, so the one-second guard
     * covers the whole list rather than one item.
     */
    public long lastClickTime;

    public Context context;

    /**
     * MainTypeStyle4Adapter
     *
     * @param context context
     */
    public MainTypeStyle4Adapter(Context context) {
        this.context = context;
    }

    @Override
    public Style4ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 is the inflated grid row; the style19 switch chooses which of two layouts is
        // used, and both go through the same holder and bindCategoryItem.
        if (viewType == 1) {
            View view;
            if (FeatureSwitch.usesStyle19Layout()) {

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_type_style19, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_type_style4, parent, false);
            }
            return new Style4ViewHolder(view);

        } else if (viewType == 0) {
            // Type 0 builds its view in code; the holder keeps it as typeItemView and lets it bind
            // its own data.
            TypeItemView typeItemView = new TypeItemView(parent.getContext());
            return new Style4ViewHolder(typeItemView);
        }

        return null;
    }


    public final void bindCategoryItem(final MainTypeBean.CategoryDetailItemBean item,
                                  final Style4ViewHolder viewHolder, final int position) {
        // Holders are recycled, so the old title and badge are cleared before the new data is
        // applied.
        resetHolder(viewHolder);
        viewHolder.nameText.setText(item.title);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                //防抖 1秒
                if ((clickTime - lastClickTime) < (1 * 1000)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                lastClickTime = clickTime;
                // A missing cid or title stops here with a toast, before any event is logged or
                // screen launched.
                if (UrlUtils.isAnyEmpty(item.cid, item.title)) {
                    ToastUtil.showResource(R.string.load_data_failed);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(sourceId)) {
                    sourceId = "";
                }
                int pos = position;

                // Tag "2" marks a click; the bind below logs the same entry with tag "1".
                trackCategoryEvent(pos, item.getBeanType(), item.cid, item.title, "2");
                MainTypeDetailActivity.launch(context, item.title, item.cid, sourceId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageLoader2.getInstance().loadImage(context, viewHolder.iconImage, item.imgUrl);
        if (!TextUtils.isEmpty(item.mark_msg)) {
            viewHolder.dotView.setText(item.mark_msg);
            viewHolder.dotView.setVisibility(View.VISIBLE);
            try {
                if (!TextUtils.isEmpty(item.mark_color)) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string, and
                    // the catch turns that into the red default.
                    viewHolder.dotView.setColor(Color.parseColor(item.mark_color));
                } else {
                    viewHolder.dotView.setColor(Color.RED);
                }
            } catch (Exception e) {
                viewHolder.dotView.setColor(Color.RED);
            }
        } else {
            viewHolder.dotView.setVisibility(View.GONE);
        }
        // Runs on every bind, so an entry scrolled back into view is logged again.
        trackCategoryEvent(position, item.getBeanType(), item.cid, item.title, "1");

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 返回位置视图类型
     *
     * @param position item位置
     */
    @Override
    public int getItemViewType(int position) {
        // The result depends only on switches, not on position, so every row gets the same type;
        // the type-item switches win when both groups are on.
        if (FeatureSwitch.usesTypeItemLayout() || FeatureSwitch.usesTypeItemLayoutSecondary()) {
            return 0;
        } else if (FeatureSwitch.usesCategoryGrid() || FeatureSwitch.usesCategoryGridSecondary()
                || FeatureSwitch.usesStyle19Layout()) {
            return 1;
        } else {
            // The default in RecyclerView.Adapter returns 0, which leads to the TypeItemView path.
            return super.getItemViewType(position);
        }
    }


    @Override
    public void onBindViewHolder(
            MainTypeStyle4Adapter.Style4ViewHolder holder, int position) {

        // A position past the end of the list binds nothing.
        if (items == null || position >= items.size()) {
            return;
        }

        MainTypeBean.CategoryDetailItemBean item = items.get(position);

        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            bindCategoryItem(item, holder, position);
        } else if (itemViewType == 0) {
            holder.bindTypeItem(item, sourceId, position);
        }
    }

    /**
     * beanType 1 is logged as an operations slot (topic) and any other value as a first-level
     * category (fl); the position is sent as text, e.g. 3 becomes "3".
     */
    public final void trackCategoryEvent(int position, int beanType,
                        String cid, String title, String tagId) {
        String type = "fl";
        String typeName = "一级分类";
        if (1 == beanType) {
            type = "topic";
            typeName = "分类运营位";
        }
        String typeTag;
        typeTag = "" + position;

        StatisticsManager.getInstance().logBookEvent("flyj", tagId,
                sourceId, sourcePage, sourceTag, type, typeName, "0",
                cid, title, typeTag, "7", AppInfoProvider.getTrackInfo());
    }

    /**
     * Style4ViewHolder
     */
    public class Style4ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconImage;
        public CircleTextView dotView;
        public TextView nameText;
        public TypeItemView typeItemView;

        /**
         * Style4ViewHolder
         *
         * @param itemView view
         */
        public Style4ViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.imageView);
            dotView = (CircleTextView) itemView.findViewById(R.id.tv_dot);
            nameText = (TextView) itemView.findViewById(R.id.tv_book_name);
            // Only a type-0 holder wraps a TypeItemView; for inflated rows typeItemView stays null
            // and bindTypeItem does nothing.
            if (itemView != null && itemView instanceof TypeItemView) {
                typeItemView = (TypeItemView) itemView;
            }
        }

        /**
         * Passes the outer adapter's sourcePage and sourceTag along with the given sourceId, so
         * the values from the last updateData are used.
         */
        public void bindTypeItem(MainTypeBean.CategoryDetailItemBean item, String sourceId, int pos) {
            if (typeItemView != null) {
                typeItemView.bindData(pos, item, sourceId, sourcePage, sourceTag);
            }
        }

    }

    /**
     * Leaves the badge hidden; bindCategoryItem shows it again only when mark_msg is set.
     */
    public final void resetHolder(Style4ViewHolder holder) {
        holder.nameText.setText("");
        holder.dotView.setText("");
        holder.dotView.setVisibility(View.GONE);
    }

    /**
     * 更新类别数据
     *
     * @param items    items
     * @param sourceId 源ID
     * @param tagId 页面
     */
    public void updateData(ArrayList<MainTypeBean.CategoryDetailItemBean> items, String sourceId,
                           String tagId, String refPage) {
        // tagId becomes sourcePage and refPage becomes sourceTag; after the refill, every row is
        // redrawn.
        this.items.clear();
        this.sourceId = sourceId;
        this.sourcePage = tagId;
        this.sourceTag = refPage;
        this.items.addAll(items);

        notifyDataSetChanged();
    }
}
