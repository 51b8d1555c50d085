/*
 * Feeds a RecyclerView one combined list: topic tiles first, then category entries, both filled by
 * updateData and counted together by getItemCount. getItemViewType splits positions at the topic
 * count. onCreateViewHolder picks one of four holder kinds from that type and the current style or
 * feature switches, and onBindViewHolder maps the adapter position back to an index in the
 * matching list. Single-image, three-image and topic holders log an event with action "1" when
 * bound and "2" when tapped through logTrackEvent, then open a category detail, page, two-level
 * list, book, recharge list or search. The pageId, typeName, sourceName and lastClickTime fields
 * are shared by all holders.
 */
package com.tormedex.adapter;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.search.SearchActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.recharge.ui.RechargeListActivity;
import com.tormedex.view.type.CircleTextView;
import com.tormedex.view.type.TypeItemView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.FeatureSwitch;
import util.ImageLoader2;
import helper.StyleConfig;

import com.dz.platform.common.toast.ToastUtil;

import java.util.ArrayList;

public class MainTypeRightAdapter extends RecyclerView.Adapter {

    /**
     * Category entries, placed after all topics; the list object is only cleared and refilled by
     * updateData, never replaced.
     */
    private ArrayList<MainTypeBean.CategoryDetailItemBean> detailItems = new ArrayList<MainTypeBean.CategoryDetailItemBean>();
    /**
     * Topic tiles, which take the first positions; updateData keeps the count even and leaves the
     * list empty when topics are switched off.
     */
    private ArrayList<MainTypeBean.CategoryTopicBean> topicItems = new ArrayList<MainTypeBean.CategoryTopicBean>();
    /**
     * Used for image loading, dp conversion and starting screens; openTwoLevelList and
     * openBookDetail cast it to Activity, so those topic clicks throw ClassCastException unless an
     * Activity was passed in.
     */
    private Context context;
    /**
     * Set by updateData and sent with every log and detail launch; click handlers turn a null or
     * empty value into "" before use.
     */
    private String pageId;
    /**
     * Millis of the last accepted entry click, shared by ItemViewHolder and ThreeImageViewHolder,
     * so a quick second tap on any entry is dropped, not just on the same one.
     */
    private long lastClickTime;
    private String typeName = "";
    private String sourceName = "";

    public MainTypeRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With 4 topics and 10 entries there are 14 positions: 0 to 3 are topics and 4 to 13 are
        // entries.
        return detailItems.size() + topicItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the topic count are type 1, topic tiles; all later positions are type 0,
        // category entries.
        if (topicItems == null || position >= topicItems.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * beanType 1 is reported with the topic operation code and any other value with the
     * first-level category code; the position is sent as a decimal string.
     */
    private void logTrackEvent(int position, int beanType, String cid, String title, String categoryType, String action) {
        String operationName;
        String operationCode;
        if (1 == beanType) {
            operationCode = "topic";
            operationName = "分类运营位";
        } else {
            operationCode = "fl";
            operationName = "一级分类";
        }
        StatisticsManager.getInstance().logBookEvent("flyj", action, pageId, typeName, sourceName, operationCode, operationName, "0", cid,
                title, position + "", categoryType, AppInfoProvider.getTrackInfo());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Entry holders subtract the topic count because entries follow the topics; with 4
            // topics, position 6 reads detailItems index 2.
            if (detailItems != null && detailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    int newPosition = position - topicItems.size();
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(newPosition);
                    ((ItemViewHolder) holder).bindItem(item, newPosition);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(position);
                    ((ItemViewHolder) holder).bindItem(item, position);
                }
            }
        } else if (holder instanceof TypeItemViewHolder) {
            if (detailItems != null && detailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    int newPosition = position - topicItems.size();
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(newPosition);
                    ((TypeItemViewHolder) holder).bind(item, position);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(position);
                    ((TypeItemViewHolder) holder).bind(item, position);
                }
            }
        } else if (holder instanceof ThreeImageViewHolder) {
            if (detailItems != null && detailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    int newPosition = position - topicItems.size();
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(newPosition);
                    ((ThreeImageViewHolder) holder).bindItem(item, newPosition);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = detailItems.get(position);
                    ((ThreeImageViewHolder) holder).bindItem(item, position);
                }
            }
        } else if (holder instanceof TopicViewHolder) {
            if (topicItems != null && topicItems.size() > 0) {
                // Topics start at position 0, so the adapter position is the topic index as it
                // stands.
                MainTypeBean.CategoryTopicBean topic = topicItems.get(position);
                ((TopicViewHolder) holder).bind(topic, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // For type 0 the checks run in order (style9, style7, style6, pad device, three-image
        // switch), so the first match wins; only style7 builds a TypeItemView in code, and only
        // the three-image switch gives a ThreeImageViewHolder.
        switch (viewType) {
            case 0:
                if (TextUtils.equals(StyleConfig.getStyle(), "style9")) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_right_style9, viewGroup, false);
                    return new ItemViewHolder(itemView);
                } else if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
                    TypeItemView typeItemView = new TypeItemView(viewGroup.getContext());
                    return new TypeItemViewHolder(typeItemView);
                } else if (TextUtils.equals(StyleConfig.getStyle(), "style6")) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_right_style6, viewGroup, false);
                    return new ItemViewHolder(itemView);
                } else if (StyleConfig.isPad(viewGroup.getContext())) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_right_pad, viewGroup, false);
                    return new ItemViewHolder(itemView);
                } else if (FeatureSwitch.isThreeImageStyle()) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_type_right_style15, viewGroup, false);
                    return new ThreeImageViewHolder(itemView);
                } else {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_right, viewGroup, false);
                    return new ItemViewHolder(itemView);
                }
            case 1:
                View topicView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_type_index_topic, viewGroup, false);
                return new TopicViewHolder(topicView);
            default:
                // getItemViewType only returns 0 or 1, so this branch is not reached from it.
                return null;
        }
    }

    /**
     * updateData
     *
     * @param lists        list
     * @param listTopic    listTopic
     * @param pageId       pageId
     * @param typeName     typeName
     * @param sourcePageId sourcePageId
     */
    public void updateData(ArrayList<MainTypeBean.CategoryDetailItemBean> lists, ArrayList<MainTypeBean.CategoryTopicBean> listTopic, String pageId, String typeName, String sourcePageId) {
        // The lists are cleared and refilled in place. lists must be non-null, or addAll throws
        // NullPointerException.
        this.detailItems.clear();
        this.topicItems.clear();
        this.pageId = pageId;
        this.typeName = typeName;
        this.sourceName = sourcePageId;
        this.detailItems.addAll(lists);
        // A topic list with fewer than two items is ignored, so a single topic is never shown.
        if (listTopic != null && listTopic.size() > 1) {
            int size = listTopic.size();
            // topics are shown in two columns, so drop an odd trailing one
            if (size % 2 == 1) {
                // This removes from the caller's own list: 5 topics leave the caller with 4, and 4
                // tiles are shown.
                listTopic.remove(size - 1);
            }
            // The trim above runs even when topics are hidden, so the caller's list is shortened
            // either way.
            if (!FeatureSwitch.isTopicHidden()) {
                this.topicItems.addAll(listTopic);
            }
        }
        // Full rebind, so each visible holder that logs on bind sends a fresh action "1" event.
        notifyDataSetChanged();
    }

    /**
     * Entry with one image, a name and an optional badge; used by every type-0 layout except
     * style7 and the three-image one.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public CircleTextView dotView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            RelativeLayout imageViewBG = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            dotView = (CircleTextView) itemView.findViewById(R.id.textView_dot);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * Holders are recycled, so the name and badge are cleared first to avoid showing the
         * previous entry's values.
         */
        private void resetViews() {

            nameView.setText("");

            if (this.dotView != null) {
                dotView.setText("");
                dotView.setVisibility(View.GONE);
            }
        }

        private void bindItem(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            resetViews();
            nameView.setText(item.title);

            // A new listener is set on each bind so it captures this item and its entry index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long curTime = System.currentTimeMillis();
                    // With a click accepted at 10000 ms, one at 10600 ms is dropped and leaves
                    // lastClickTime unchanged, so a click at 11100 ms is accepted.
                    if (curTime - lastClickTime < 1000) {
                        // Each return path still reports the click to the Sensors SDK, so dropped
                        // clicks are tracked as well.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    lastClickTime = curTime;

                    // When UrlUtils.isAnyEmpty flags cid or title, a load-failure toast is shown
                    // and no event is logged or screen opened.
                    if (UrlUtils.isAnyEmpty(item.cid,item.title)) {
                        ToastUtil.showResource(R.string.load_data_failed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (TextUtils.isEmpty(pageId)) {
                        pageId = "";
                    }
                    // Uses category type "7" and the entry index, not the adapter position, and
                    // logs before the launch.
                    logTrackEvent(position, item.getBeanType(), item.cid, item.title, "7", "2");
                    MainTypeDetailActivity.launch(context, item.title, item.cid, pageId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ImageLoader2.getInstance().loadImage(MainTypeRightAdapter.this.context, imageView, item.imgUrl);
            if (this.dotView != null) {
                // The badge shows only for a non-empty mark_msg; an empty mark_color, or one that
                // Color.parseColor rejects by throwing, falls back to red.
                if (!TextUtils.isEmpty(item.mark_msg)) {
                    this.dotView.setText(item.mark_msg);
                    this.dotView.setVisibility(View.VISIBLE);
                    try {
                        if (!TextUtils.isEmpty(item.mark_color)) {
                            this.dotView.setColor(Color.parseColor(item.mark_color));
                        } else {
                            this.dotView.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        this.dotView.setColor(Color.RED);
                    }

                } else {
                    this.dotView.setVisibility(View.GONE);
                }
            }

            // Sent on every bind, including rebinds after scrolling, with the entry index.
            logTrackEvent(position, item.getBeanType(), item.cid, item.title, "7", "1");
        }
    }

    /**
     * Topic tile with one image; its click is routed on topic.type and is not debounced by
     * lastClickTime.
     */
    private class TopicViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        TopicViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img_type_topic);
        }

        /**
         * Positions 0 and 1 form the first row of the two-column grid and get 12 dp above; later
         * tiles get 16 dp. The cast requires the image's parent to be a LinearLayout.
         */
        private void setTopMargin(int position) {
            int topMargin = DimenUtils.dp2px(context, 16);
            int topMarginInit = DimenUtils.dp2px(context, 12);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (position > 1) {
                lp.topMargin = topMargin;
            } else {
                lp.topMargin = topMarginInit;
            }
            imageView.setLayoutParams(lp);
        }

        public void bind(final MainTypeBean.CategoryTopicBean topic, final int position) {
            // In style7 the tile image is hidden, so it shows nothing and can't be tapped.
            if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
                imageView.setVisibility(View.GONE);
            }
            setTopMargin(position);
            ImageLoader2.getInstance().loadImage(context, imageView, topic.imgUrl, -10);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int type = topic.type;
                    if (TextUtils.isEmpty(pageId)) {
                        pageId = "";
                    }
                    // Logged before navigation, with the topic's own type as the category type and
                    // topicId as the id.
                    logTrackEvent(position, topic.getBeanType(), topic.topicId, topic.actionTitle, "" + topic.type, "2");
                    // Types 1, 2, 3, 10 and 11 open a page URL, a two-level list, a book, the
                    // recharge list or search; any other type is only logged.
                    switch (type) {
                        case 1:
                            openCenterDetail(topic.actionUrl, topic.actionTitle);
                            break;
                        case 2:
                            openTwoLevelList(topic.actionId, topic.actionTitle);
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
            logTrackEvent(position, topic.getBeanType(), topic.topicId, topic.actionTitle, "" + topic.type, "1");
        }

    }

    private void openCenterDetail(String actionUrl, String title) {
        // Records a fixed EventTracker event before the page at actionUrl opens.
        EventTracker.track("\u5206\u7c7b\u9876\u90e8\u56fe");
        CenterDetailActivity.show(context, actionUrl, "1024");
    }

    private void openTwoLevelList(String actionId, String actionTitle) {
        // Needs an Activity context; the title goes first, then the id.
        CommonTwoLevelActivity.launch((Activity) context, actionTitle, actionId);
    }

    private void openSearch(String actionId) {
        // Passes actionId together with the fixed source value "4".
        SearchActivity.toSearch(context, actionId, "4");
    }

    private void openRecharge() {
        Intent intent = new Intent(context, RechargeListActivity.class);
        // NEW_TASK lets startActivity work even when context isn't an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    private void openBookDetail(String bookId) {
        // Casts context to Activity, so a non-Activity context throws ClassCastException here.
        BookDetailActivity.launch((Activity) context, bookId);
    }

    /**
     * 分类列表分栏样式，展示样式
     */
    private class TypeItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The item view itself, built in code by onCreateViewHolder for style7.
         */
        TypeItemView typeItemView;

        TypeItemViewHolder(View viewIn) {
            super(viewIn);
            typeItemView = (TypeItemView) viewIn;
        }

        public void bind(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            if (typeItemView != null) {
                // Hands the entry and the adapter's pageId, typeName and sourceName to the view,
                // which does its own binding; no event is logged from this holder.
                typeItemView.bindData(position, item, pageId, typeName, sourceName);
            }
        }

    }

    /**
     * Entry with up to three images taken from img_url_new; used when the three-image switch is on
     * and no earlier style check matched.
     */
    private class ThreeImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView imageViewTwo;
        public ImageView imageViewThree;
        public TextView nameView;
        public CircleTextView dotView;

        ThreeImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            imageViewTwo = (ImageView) itemView.findViewById(R.id.imageView_two);
            imageViewThree = (ImageView) itemView.findViewById(R.id.imageView_three);
            RelativeLayout imageViewBG = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            dotView = (CircleTextView) itemView.findViewById(R.id.textView_dot);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }

        private void resetViews() {

            nameView.setText("");

            if (this.dotView != null) {
                dotView.setText("");
                dotView.setVisibility(View.GONE);
            }
        }

        private void bindItem(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            resetViews();
            // Images are cleared first, so a recycled holder keeps no old picture when the new
            // entry has fewer URLs.
            imageView.setImageDrawable(null);
            imageViewTwo.setImageDrawable(null);
            imageViewThree.setImageDrawable(null);
            // String.split drops trailing empty parts: "a,b," gives [a, b] and "a,,c" gives [a,
            // "", c], so the checks below leave the second slot empty in the latter case.
            String[] urls = item.img_url_new.split(",");
            nameView.setText(item.title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long curTime = System.currentTimeMillis();
                    if (curTime - lastClickTime < 1000) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    lastClickTime = curTime;

                    if (UrlUtils.isAnyEmpty(item.cid,item.title)) {
                        ToastUtil.showResource(R.string.load_data_failed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (TextUtils.isEmpty(pageId)) {
                        pageId = "";
                    }
                    logTrackEvent(position, item.getBeanType(), item.cid, item.title, "7", "2");
                    MainTypeDetailActivity.launch(context, item.title, item.cid, pageId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A slot loads only when its URL exists and is non-empty; URLs after the third are
            // ignored.
            if (urls.length > 0 && !TextUtils.isEmpty(urls[0])) {
                ImageLoader2.getInstance().loadImage(MainTypeRightAdapter.this.context, imageView, urls[0]);
            }
            if (urls.length > 1 && !TextUtils.isEmpty(urls[1])) {
                ImageLoader2.getInstance().loadImage(MainTypeRightAdapter.this.context, imageViewTwo, urls[1]);
            }
            if (urls.length > 2 && !TextUtils.isEmpty(urls[2])) {
                ImageLoader2.getInstance().loadImage(MainTypeRightAdapter.this.context, imageViewThree, urls[2]);
            }
            if (this.dotView != null) {
                // Same badge rule as ItemViewHolder: shown for a non-empty mark_msg, red when the
                // colour is empty or can't be parsed.
                if (!TextUtils.isEmpty(item.mark_msg)) {
                    this.dotView.setText(item.mark_msg);
                    this.dotView.setVisibility(View.VISIBLE);
                    try {
                        if (!TextUtils.isEmpty(item.mark_color)) {
                            this.dotView.setColor(Color.parseColor(item.mark_color));
                        } else {
                            this.dotView.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        this.dotView.setColor(Color.RED);
                    }

                } else {
                    this.dotView.setVisibility(View.GONE);
                }
            }

            // Bind event with category type "7" and the entry index, as in ItemViewHolder.
            logTrackEvent(position, item.getBeanType(), item.cid, item.title, "7", "1");
        }
    }
}
