/*
 * Renders one block of hot search tags as a titled flow of chips and reports both their display
 * and their taps. The host binds a presenter with setSearchPresenter, then feeds data through
 * setBlockData or setHotTags; both route into setFlowData, which rebuilds every chip, logs an
 * exposure per chip and wires a click handler. A click opens a book detail, opens a web page or
 * runs a keyword search through the presenter. Exposures and book or web clicks go through
 * reportHotItem, which logs a statistics event on the calling thread and hands recommendation
 * tracking to a background task.
 */
package com.tormedex.view.search;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.search.SearchHotBlockBean;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.bean.search.SearchKeyAndHot;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import helper.EventLogHelper;
import util.FontHelper;

import java.util.List;

/**
 * SearchHotBlockView
 * 搜索热门标签的item视图
 *
 */
public class SearchHotBlockView extends LinearLayout {

    public Context context;
    public TextView titleView;
    public BlockFlowLayout flowLayout;
    /**
     * Read only inside the chip click handlers, so it must be set before the user taps a chip,
     * though not necessarily before data is bound.
     */
    public SearchEmptyPresenter searchPresenter;
    /**
     * Stored by setBlockData before the chips are built, so every exposure report carries it; when
     * only setHotTags is used it keeps its previous value, 0 initially.
     */
    public int blockIndex;  // 该区块的位置

    public SearchHotBlockView(Context context) {
        this(context, null);
    }

    public SearchHotBlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtra();
    }

    public final void initExtra() {

    }

    /**
     * 设置热门标签数据
     *
     * @param datas 数据源
     */
    public void setHotTags(List<SearchKeyAndHot> datas) {
        // Null or empty lists are ignored, leaving the existing chips and the title's visibility
        // untouched; a non-empty list hides the title, unlike setBlockData, which keeps it.
        if (datas != null && datas.size() > 0) {
            titleView.setVisibility(GONE);
            setFlowData(datas);
        }
    }


    /**
     * 初始化子view
     */
    public final void initViews() {
        setBackgroundColor(Color.WHITE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height sized to the
        // inflated content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
        setLayoutParams(params);
        // Passing this as the root attaches the layout, so rootView is this view and the lookups
        // below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_hotblock, this);
        titleView = rootView.findViewById(R.id.hot_block_title);
        FontHelper.applyFont(titleView);
        flowLayout = rootView.findViewById(R.id.hot_block_flow);
    }

    /**
     * 设定item数据
     *
     * @param flowDatas 传入数据
     */
    private void setFlowData(List<SearchKeyAndHot> flowDatas) {
        // clearLayout runs first so that rebinding replaces the chips instead of appending to
        // them; an empty list keeps the old chips.
        if (flowDatas != null && flowDatas.size() > 0) {
            flowLayout.clearLayout();
            for (int i = 0; i < flowDatas.size(); i++) {
                final SearchKeyAndHot hot = flowDatas.get(i);
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_search_item, null);
                // 如果有角标就显示
                if (!TextUtils.isEmpty(hot.tagsMark)) {
                    final TextView markView = itemView.findViewById(R.id.textview_mark);
                    markView.setBackgroundDrawable(createTagBackground(hot.tagsMarkColor));
                    markView.setText(hot.tagsMark);
                    markView.setVisibility(VISIBLE);
                }
                // 填充数据
                final TextView contentView = itemView.findViewById(R.id.textview_content);
                contentView.setText(hot.getTags());
                flowLayout.addView(itemView);
                // item曝光
                reportHotItem("1", hot, i);
                // Copy of the loop index, because the anonymous listener needs an effectively
                // final value for its click report.
                final int position = i;
                //设置标签点击事件
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Book detail is checked before web page, matching the jump-type choice in
                        // reportHotItem; only these two paths send a click report with type "2".
                        if (hot.skipToBookDetail()) {
                            // 跳转到书籍详情页
                            searchPresenter.openBookDetail(hot.actionId);
                            reportHotItem("2", hot, position);//书籍item点击
                        } else if (hot.skipToWebPage()) {
                            //跳转到webPage
                            searchPresenter.openWebPage(hot);
                            reportHotItem("2", hot, position);//webPage item点击
                        } else {
                            //按标签文本搜索
                            EventLogHelper.logEvent(context, "seach_page_hot", null, 1L);
                            // The search text is read back from the chip's TextView at click time
                            // and trimmed; a blank result skips the search, but the event log
                            // above and the SDK tracking below still run.
                            String key = contentView.getText().toString().trim();
                            ALog.debug("当前点击的热门标签文本是： " + key);
                            if (!TextUtils.isEmpty(key)) {
                                searchPresenter.startSearch(key, "rmss", "", false);
                            }
                        }
                        // Runs after every branch, so the analytics SDK records the tap whichever
                        // action was taken.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    /**
     * 设置搜索presenter
     *
     * @param searchPresenter presenter实例
     */
    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }


    /**
     * 热门标签曝光或点击上报
     *
     * @param model 热门标签实体
     */
    public final void reportHotItem(String type, SearchKeyAndHot model, int position) {
        if (model == null) {
            return;
        }
        // The jump type defaults to "3" and becomes "1" only for a web-page item that is not also
        // a book-detail item. For example, skipToBookDetail false with skipToWebPage true gives
        // "1", while both true gives "3".
        String jumpType = "3";
        // 如果跳转类型不是书籍，则根据实体类的skipToWebPage标志位true才能确定跳转类型是web页
        if (!model.skipToBookDetail() && model.skipToWebPage()) {
            jumpType = "1";
        }

        // The block title is read from titleView at report time, so it carries the last non-empty
        // column name that setBlockData set.
        StatisticsManager.getInstance().logBookEvent("ssym", type, "ssym", "搜索页", "0", "ssyessrc",
                titleView.getText().toString(), blockIndex + "",
                model.actionId,
                model.getTags(), String.valueOf(position), jumpType, AppInfoProvider.getTrackInfo());

        sendSensorLog(type, model, jumpType, position);

    }

    public final void sendSensorLog(final String type, final SearchKeyAndHot item, final String bid1, final int position) {
        // Items without sensorLogInfo get no recommendation tracking, although reportHotItem has
        // already logged the statistics event for them.
        if (item == null || item.sensorLogInfo == null) {
            return;
        }

        // Moved off the calling thread because the task queries the book database for the item's
        // actionId.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {

                SensorInfo sensorLogInfo = item.sensorLogInfo;
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";

                if (sensorLogInfo != null) {
                    expId = sensorLogInfo.expId;
                    strategyId = sensorLogInfo.strategyId;
                    retrieveId = sensorLogInfo.retrieveId;
                    logId = sensorLogInfo.logId;
                }

                String bookId = item.actionId;
                String bookName = item.getTags();

                // Stays false when the item has no book id; otherwise it becomes true when no
                // local BookInfo exists or when that record's isAddBook field is anything other
                // than 2.
                boolean isAddBook = false;
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppInfo.AppContextHolder.getAppContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isAddBook = true;
                    }
                }

                // Both calls share every argument except the event type string: "1" for exposure
                // and "2" for any other type; bid1 carries the jump type computed in
                // reportHotItem.
                if ("1".equals(type)) {
                    EventTracker.trackRecommend("search_recommend_hot_word", expId, strategyId, retrieveId, logId,
                            "搜索页", "搜索页", "热词推荐", position,
                            bookId, bookName, bookId,
                            bookName, isAddBook, "ssym", "1",
                            "ssym", "搜索页", "0", "ssyessrc", "热词推荐",
                            "0", position + "", bid1 + "");

                } else {
                    EventTracker.trackRecommend("search_recommend_hot_word", expId, strategyId, retrieveId, logId,
                            "搜索页", "搜索页", "热词推荐", position,
                            bookId, bookName, bookId,
                            bookName, isAddBook, "ssym", "2",
                            "ssym", "搜索页", "0", "ssyessrc", "热词推荐",
                            "0", position + "", bid1 + "");
                }
            }
        });
    }

    /**
     * 设置热门标签区域数据
     *
     * @param datas 数据源
     */
    public void setBlockData(SearchHotBlockBean datas, int position) {
        // The position is stored even when datas is null.
        this.blockIndex = position;
        if (datas != null) {
            String title = datas.getColumnName();
            // An empty column name leaves the previous title text in place instead of clearing it.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            List<SearchKeyAndHot> flowDatas = datas.getHotTagsList();
            if (flowDatas != null) {
                setFlowData(flowDatas);
            }
        }
    }

    /**
     * 根据传入的参数生成tag背景
     *
     * @param color 颜色
     * @return 返回drawable
     */
    public final GradientDrawable createTagBackground(String color) {
        // 45 dp is converted to pixels for the current screen density.
        int radius = DimenUtils.dip2px(context, 45);
        int markColor;
        try {
            // An empty color string and a color that Color.parseColor rejects both fall back to
            // the same default mark color, so a bad value does not throw out of chip binding.
            if (!TextUtils.isEmpty(color)) {
                markColor = Color.parseColor(color);
            } else {
                markColor = Color.parseColor("#706EC5");
            }
        } catch (IllegalArgumentException e) {
            markColor = Color.parseColor("#706EC5");
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(markColor);
        drawable.setCornerRadius((float) radius);
        return drawable;
    }
}
