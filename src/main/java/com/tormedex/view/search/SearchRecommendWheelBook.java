/*
 * Shows one featured search book (cover, name, author, introduction and a recommendation tip)
 * inflated from item_view_sowing_book, and logs an exposure event for it. Every bindBook call with
 * a non-null book fills the views and sends one event to StatisticsManager.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SimpleBookInfo;
import com.tormedex.bean.search.SowingBookInfo;

import util.ImageLoader2;
import utils.AppInfoProvider;

public class SearchRecommendWheelBook extends RelativeLayout {

    public Context context;
    public ImageView coverView;
    public TextView nameView;
    public TextView authorView;
    public TextView introView;
    public TextView tipView;

    public SearchRecommendWheelBook(Context context) {
        this(context, null);
    }

    public SearchRecommendWheelBook(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecommendWheelBook(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int mm = DimenUtils.dip2px(getContext(), 12);
        // 12 dp of padding on all four sides.
        setPadding(mm, mm, mm, mm);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sowing_book, this, true);
        tipView = findViewById(R.id.tv_recommend);
        authorView = findViewById(R.id.textView_author);
        introView = findViewById(R.id.textview_intro);
        nameView = findViewById(R.id.tv_bookName);
        coverView = findViewById(R.id.imageView_cover);
    }

    /**
     * Null input returns early and logs nothing; sowingBookInfo.getSimpleBookInfo() must not be
     * null, since its fields are read without a check.
     */
    public void bindBook(SowingBookInfo sowingBookInfo, int i) {
        if (sowingBookInfo == null) {
            return;
        }
        SimpleBookInfo simpleBookInfo = sowingBookInfo.getSimpleBookInfo();
        String tip = sowingBookInfo.getRecommendTip();
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
        } else {
            // An empty or null tip hides the tip view but keeps its space in the layout.
            tipView.setVisibility(INVISIBLE);
        }
        nameView.setText(simpleBookInfo.getBookName());
        introView.setText(simpleBookInfo.getIntroduction());
        authorView.setText(simpleBookInfo.getAuthor());

        ImageLoader2.getInstance().loadImage(context, coverView, simpleBookInfo.getCoverWap());
        // Logged with fixed search-result-page column ids, the code mzpp, an empty source, column
        // position "0" and the given index i as the item position.
        StatisticsManager.getInstance().logBookEvent("ssjgym",
                "1",
                "ssjgym",
                "搜索结果页",
                "0",
                "mzpp",
                "",
                "0",
                simpleBookInfo.getBookId(),
                simpleBookInfo.getBookName(),
                String.valueOf(i),
                "3",
                AppInfoProvider.getTrackInfo());
    }
}
