/*
 * Renders a mixed category page in a RecyclerView made of section titles, promotional topic images
 * and category entries, each chosen by the bean type of its item. updateData replaces the list,
 * getItemViewType returns the bean type, onCreateViewHolder maps it to one of three holders, and
 * onBindViewHolder casts the item to the bean class that holder expects. On a grid layout manager
 * the span lookup sizes cells by the same type. Binds log exposure events and taps log click
 * events through trackCategoryEvent, then route to a detail, list, search or recharge screen.
 */
package com.tormedex.adapter;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.search.SearchActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.recharge.ui.RechargeListActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import model.BaseTypeBean;

import com.dz.platform.common.toast.ToastUtil;

/**
 * MainTypeStyle5Adapter
 */
public class MainTypeStyle5Adapter extends RecyclerView.Adapter {


    /**
     * Holds beans of several classes; each item's getBeanType value must match its class (0 index,
     * 1 topic, 2 category), since binding casts by holder type.
     */
    public List<BaseTypeBean> items = new ArrayList<>();

    public Context context;

    /**
     * Time of the last accepted category tap, shared by all category rows for the one-second
     * guard; topic taps do not check it.
     */
    public long lastClickTime;

    /**
     * MainTypeStyle5Adapter
     *
     * @param context context
     */
    public MainTypeStyle5Adapter(Context context) {

        this.context = context;
    }

    /**
     * Casts context to Activity, so this and openBookDetail need the adapter to be built with an
     * Activity; the launch receives the title before the URL.
     */
    public final void openCommonTwoLevel(String actionUrl, String actionTitle) {
        CommonTwoLevelActivity.launch((Activity) context, actionTitle, actionUrl);
    }

    public final void openBookDetail(String actionId) {
        BookDetailActivity.launch((Activity) context, actionId);
    }

    public final void openSearch(String actionId) {
        SearchActivity.toSearch(context, actionId, "4");
    }

    /**
     * updateData
     *
     * @param items items
     */
    public void updateData(List<BaseTypeBean> items) {
        // Clears and refills the same list, then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {


        // The bean's own type is the view type, so it also drives holder choice in
        // onCreateViewHolder and span size in the lookup below.
        return items.get(position).getBeanType();
    }

    public final void openCenterDetail(String actionUrl, String actionTitle) {
        EventTracker.onEvent("分类顶部图");
        CenterDetailActivity.show(context, actionUrl, "1024");
    }

    /**
     * beanType 1 logs as topic and any other value as fl; the sent position is one less than the
     * adapter position, e.g. position 3 is logged as "2". actionType "1" marks an exposure on bind
     * and "2" a tap.
     */
    public final void trackCategoryEvent(int position, int beanType, String cid, String title, String itemType,
                                         String actionType) {
        String pageType = "fl";
        String pageName = "一级分类";
        if (1 == beanType) {
            pageType = "topic";
            pageName = "分类运营位";
        }
        StatisticsManager.getInstance().logBookEvent("flyj",
                actionType,
                "0",
                "分类",
                "0",
                pageType,
                pageName,
                "0",
                cid,
                title,
                position - 1 + "", itemType, AppInfoProvider.getTrackInfo());

    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are set only when a GridLayoutManager is already attached; other managers
        // keep their own layout.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Title rows (type 0) take 4 spans, topics (1) take 2 and any other type takes
                    // 1; with a four-span grid that gives one title, two topics or four categories
                    // per row.
                    int type = getItemViewType(position);
                    switch (type) {
                        case 1:
                            return 2;
                        case 0:
                            return 4;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class; the cast assumes the item at this position has the bean
        // class for the view type that created the holder.
        if (holder instanceof CategoryViewHolder) {
            MainTypeBean.CategoryDetailItemBean item = (MainTypeBean.CategoryDetailItemBean) items.get(position);
            ((CategoryViewHolder) holder).renderCategory(item, position);
        } else if (holder instanceof TopicViewHolder) {
            MainTypeBean.CategoryTopicBean topic = (MainTypeBean.CategoryTopicBean) items.get(position);
            ((TopicViewHolder) holder).bindTopic(topic, position);
        } else if (holder instanceof IndexViewHolder) {
            MainTypeBean.CategoryIndexBean index = (MainTypeBean.CategoryIndexBean) items.get(position);
            ((IndexViewHolder) holder).renderIndex(index);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Layouts are keyed by bean type: 1 topic image, 2 category entry, 0 section title.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_type_index_topic_style5, parent, false);
            return new TopicViewHolder(view);

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_type_index_right_style5, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_type_title, parent, false);
            return new IndexViewHolder(view);
        }

        return null;
    }

    public final void openRecharge() {
        Intent intent = new Intent(context, RechargeListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        IssActivity.showActivity(context);

    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public ImageView topicImage;

        public TopicViewHolder(View itemView) {
            super(itemView);
            topicImage = itemView.findViewById(R.id.img_type_topic);
        }

        /**
         * Loads the image with a fallback drawable, sets a click handler and logs an exposure; the
         * topic's type decides both the logged item type and the target screen.
         */
        public void bindTopic(final MainTypeBean.CategoryTopicBean topic, final int position) {
            ImageLoader2.getInstance().loadImageWithDefault(context, topicImage, topic.imgUrl, R.drawable.ic_discover_net_bk);
            topicImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final int type = topic.type;
                    // The click is logged before routing, so types outside the switch are still
                    // counted even though nothing opens.
                    trackCategoryEvent(position, topic.getBeanType(), topic.actionId, topic.actionTitle, topic.type + "", "2");
                    switch (type) {
                        case 1:
                            openCenterDetail(topic.actionUrl, topic.actionTitle);
                            break;
                        case 2:
                            // Type 2 sends actionId as the URL argument of the two-level list.
                            openCommonTwoLevel(topic.actionId, topic.actionTitle);
                            break;
                        case 3:
                            openBookDetail(topic.actionId);
                            break;
                        case 10:
                            openRecharge();
                            break;
                        case 11:
                            openSearch(topic.actionId);
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The exposure logs topicId, while the click above logs actionId.
            trackCategoryEvent(position, topic.getBeanType(), topic.topicId, topic.actionTitle, "" + topic.type, "1");
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconImage;

        public final void clearName() {
            nameText.setText("");
        }

        public CategoryViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.imageView);
            RelativeLayout layoutRoot = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * The name is cleared and set again because holders are recycled; the listener captures
         * this item and position.
         */
        public final void renderCategory(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            clearName();
            nameText.setText(item.title);
            itemView.setOnClickListener(new View.OnClickListener() {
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
                  
                    // An empty cid or title shows a toast and neither logs nor launches.
                    if (UrlUtils.isAnyEmpty(item.cid, item.title)) {
                        ToastUtil.showResource(R.string.load_data_failed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    trackCategoryEvent(position, item.getBeanType(), item.cid, item.title, "3", "2");
                    // The source id passed from this page is an empty string.
                    MainTypeDetailActivity.launch(context, item.title, item.cid, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // An exposure is logged on every bind, with item type "3".
            trackCategoryEvent(position, item.getBeanType(), item.cid, item.title, "3", "1");
            ImageLoader2.getInstance().loadImage(context, iconImage, item.imgUrl);
        }
    }


    public class IndexViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public IndexViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public final void clearTitle() {
            titleText.setText("");
        }

        /**
         * Clearing before setting means a recycled title row never keeps a stale name.
         */
        public final void renderIndex(final MainTypeBean.CategoryIndexBean categoryIndexBean) {
            clearTitle();
            titleText.setText(categoryIndexBean.categoryName);
        }
    }

}
