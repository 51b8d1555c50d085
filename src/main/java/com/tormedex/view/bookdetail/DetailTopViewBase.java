/*
 * Base layout for book detail headers that holds the shared VIP-selling analytics and the VIP
 * entry action. trackBuyClick only logs one book event. onOpenVipClick logs the click, then opens
 * the rights center with a tag chosen from the user's VIP status.
 */
package com.tormedex.view.bookdetail;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tormedex.functions.rights.ui.RightsCenterActivity;

import utils.AppInfoProvider;
import helper.UserManager;

/**
 * 书籍详情顶部展示父view
 *
 */
public class DetailTopViewBase extends LinearLayout {

    public DetailTopViewBase(Context context) {
        super(context);
    }

    public DetailTopViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailTopViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the same event fields as onOpenVipClick except the second argument, "1" here against
     * "2" there, which tells the two records apart.
     */
    public void trackBuyClick(String bookId, String bookName) {
        StatisticsManager.getInstance().logBookEvent("sjxq", "1", "sjxq", "书籍详情", "0", "vipsell", "开通VIP", "0", bookId, bookName,"0",
                "12", AppInfoProvider.getTrackInfo());// 打点
    }

    public void onOpenVipClick(String bookId, String bookName) {
        StatisticsManager.getInstance().logBookEvent("sjxq", "2", "sjxq", "书籍详情", "0", "vipsell", "开通VIP", "0", bookId, bookName,"0",
                "12", AppInfoProvider.getTrackInfo());// 打点
        StatisticsManager.getInstance().logEvent("sjxq", "vipsell", bookId, null, null);// 打点
        String TYPE_TAG;
        // Users who are already VIP open the rights center with the "vip" tag, and all others open
        // it with "sqk".
        if (UserManager.getInstance().isVip()) {
            TYPE_TAG = "vip";
        } else {
            TYPE_TAG = "sqk";
        }
        RightsCenterActivity.launch(getContext(), TYPE_TAG);
    }
}
