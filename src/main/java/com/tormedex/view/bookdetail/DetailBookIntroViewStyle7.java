/*
 * Shows a book's introduction, an optional recommendation text and a chapter row on the detail
 * page. initView inflates one of two layouts chosen by a feature switch and wires the clicks. bind
 * then fills the views from the book data. It shortens an intro longer than about three lines and
 * keeps that cut text in shortIntro. Tapping the intro toggles between the short and full text
 * while the more row is visible. Tapping the chapter row or the catalog text opens the reader's
 * catalog for the book.
 */
package com.tormedex.view.bookdetail;

import com.tormedex.lib.utils.UrlUtils;

import detail.DetailExtra;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderCatalogIntent;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;

/**
 * 书籍简介view
 *
 */
public class DetailBookIntroViewStyle7 extends LinearLayout implements View.OnClickListener {

    /**
     * Kept from bind so the click handler can reread the introduction and book id; it stays null
     * until bind runs.
     */
    public BookDetailInfoResBean bookDetailInfo;
    public BookInfoResBeanInfo.ChapterInfo latestChapter;

    public RelativeLayout introLayout;
    public RelativeLayout introMoreLayout;
    public TextView introText;
    public TextView moreText;
    public TextView catalogText;
    public TextView recommendText;
    public ImageView moreImage;
    public RelativeLayout chaptersLayout;
    public TextView titleText;
    public TextView contentText;
    public TextView statusText;
    public RelativeLayout recommendLayout;

    /**
     * Set only when bind cut the intro; while empty, collapsing shows the full formatted intro
     * instead.
     */
    public String shortIntro;

    public DetailBookIntroViewStyle7(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public DetailBookIntroViewStyle7(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * 绑定数据
     *
     * @param bookDetailInfo bookDetailInfo
     * @param latestChapter  latestChapter
     * @param detailExtra    detailExtra
     */
    public void bind(BookDetailInfoResBean bookDetailInfo, BookInfoResBeanInfo.ChapterInfo latestChapter, DetailExtra detailExtra) {
        this.bookDetailInfo = bookDetailInfo;
        this.latestChapter = latestChapter;

        // bookDetailInfo must not be null here. The intro is formatted the same way the click
        // handler formats it, so the expanded text matches the bound text.
        String intro = UrlUtils.formatText(bookDetailInfo.getIntroduction());
        introText.setText(intro);

        String recommendDes = UrlUtils.formatText(bookDetailInfo.recommendDes);
        // The recommendation is hidden when it is empty or identical to the intro, so the same
        // text never shows twice.
        if (TextUtils.isEmpty(recommendDes) || TextUtils.equals(recommendDes, intro)) {
            recommendLayout.setVisibility(GONE);
        } else {
            recommendText.setText(recommendDes);
            recommendLayout.setVisibility(VISIBLE);
        }

        try {
            // A division by zero from an empty intro lands in the catch, and the intro is then left
            // untruncated.
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            // Usable row width is the screen width minus 15dp of padding on each side.
            int mWidth = screenWidth - (DimenUtils.dpToPx(getContext(), 15) * 2);
            // The average character width is the measured width divided by the character count.
            // For example, 1800 px over 120 characters gives 15 px, and a 1000 px row then fits 66
            // characters. The width is measured on the trimmed text but the length counts the
            // untrimmed intro.
            int contentWidth = (int) introText.getPaint().measureText(introText.getText().toString().trim());
            int length = intro.length();
            int contentLineLength = contentWidth / length;
            int charsPerLine = mWidth / contentLineLength;

            // Only text wider than three full rows is shortened. Posting runs the change later on
            // the UI thread, after bind returns.
            if (contentWidth > mWidth * 3) {
                introText.post(new Runnable() {
                    @Override
                    public void run() {
                        // Three rows' worth of characters, less 6 to make room for the dots. For
                        // example, 66 per row gives 198, and the short intro keeps 192 characters.
                        int charsCount = charsPerLine * 3;
                        if (length > charsCount) {
                            shortIntro = intro.substring(0, charsCount - 6);
                            introText.setText(shortIntro + "...");
                        }
                        // The more row is shown whenever the width check passed, even if the
                        // character count led to no cut.
                        introMoreLayout.setVisibility(VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        // A finished book shows the catalog title and its total chapter count; an ongoing one
        // shows the latest chapter's name.
        if (bookDetailInfo.isChapterUpdateEnd()) {
            titleText.setText("目录");
            String totalChapterNum = bookDetailInfo.getTotalChapterNum();
            if (!TextUtils.isEmpty(totalChapterNum)) {
                // The chapter suffix is added only if the count does not already contain it, so a
                // count of 120 gets the suffix while a value that already carries it is used
                // unchanged.
                if (totalChapterNum.contains("章")) {
                    contentText.setText("共" + totalChapterNum);
                } else {
                    contentText.setText("共" + totalChapterNum + "章");
                }
                contentText.setVisibility(VISIBLE);
            }
        } else {
            titleText.setText("最新");
            if (this.latestChapter != null) {
                contentText.setText(this.latestChapter.getChapterName());
            } else {
                // With no latest chapter the text is cleared, so a second bind does not keep the
                // previous value.
                contentText.setText("");
            }
        }
        statusText.setText(bookDetailInfo.new_chapter_time);
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Views are told apart by id. The intro and chapter cases return early, so the final
        // tracking call runs only for other ids.
        switch (v.getId()) {
            case R.id.layout_intro:


                // The toggle works only after bind made the more row visible; otherwise the tap is
                // only tracked.
                if (introMoreLayout.isShown()) {
                    EventTracker.onEvent(getContext(), "b_detail", "book_detail_brief_value", 1L);


                    // The more label's current text holds the toggle state: the expand label leads
                    // to the full text and the collapse label, and any other text collapses.
                    if (!TextUtils.isEmpty(moreText.getText().toString()) && "展开".equals(moreText.getText().toString())) {

                        introText.setEllipsize(null);
                        introText.setSingleLine(false);
                        introText.setText(UrlUtils.formatText(bookDetailInfo.getIntroduction()));
                        moreText.setText("收起");
                        moreImage.setImageResource(R.drawable.bookdetail_intro_load_more_hide);
                    } else {
                        introText.setEllipsize(TextUtils.TruncateAt.END);
                        introText.setSingleLine(false);
                        if (!TextUtils.isEmpty(shortIntro)) {
                            introText.setText(shortIntro + "...");
                        } else {
                            introText.setText(UrlUtils.formatText(bookDetailInfo.getIntroduction()));
                        }
                        // Collapsing also caps the view at three lines with an end ellipsis, so
                        // even the full-intro fallback is cut.
                        introText.setMaxLines(3);
                        moreText.setText("展开");
                        moreImage.setImageResource(R.drawable.bookdetail_intro_load_more);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            // The catalog text falls through to the chapter row case, so both open the catalog and
            // log the same events.
            case R.id.tv_catelog:

            case R.id.layout_chapters:

                EventTracker.onEvent(getContext(), "d005");
                EventTracker.onEvent(getContext(), "b_detail", "book_detail_catalog_value", 1L);

                //跳到章节目录页面
                // The app's catalog page for the book (without the book's data nothing opens).
                if (bookDetailInfo != null) {
                    ReaderCatalogIntent catalog = ReaderMR.Companion.getRouter().readerCatalog();
                    catalog.setBookId(bookDetailInfo.getBookId());
                    catalog.setFromBookDetail(true);
                    catalog.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;

            default:
                break;
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must run before bind, which writes to the views found here. catalogText is the only view
     * checked for null before its listener is set.
     */
    public final void initView(Context context) {
        setOrientation(VERTICAL);
        // Both layouts must define the ids looked up below, because the intro and chapter rows get
        // listeners without null checks.
        if (FeatureSwitch.isNewIntroStyle()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_book_intro_style15, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_book_intro_style7, this, true);

        }
        introLayout = findViewById(R.id.layout_intro);
        introMoreLayout = findViewById(R.id.layout_introMore);
        introText = findViewById(R.id.textView_brief);
        moreText = findViewById(R.id.textView_more);
        catalogText = findViewById(R.id.tv_catelog);
        moreImage = findViewById(R.id.imageView_more);
        chaptersLayout = findViewById(R.id.layout_chapters);
        titleText = findViewById(R.id.textview_title);
        contentText = findViewById(R.id.textview_content);
        statusText = findViewById(R.id.textview_status);
        recommendText = findViewById(R.id.tv_recommend_brief);
        recommendLayout = findViewById(R.id.rl_recommend_brief);

        introLayout.setOnClickListener(this);
        chaptersLayout.setOnClickListener(this);
        if (catalogText != null) {
            catalogText.setOnClickListener(this);
        }

        // When the chapter entry is hidden, the divider becomes 1dp high with a 30dp top margin.
        // Its layout params must be LinearLayout params or the cast fails.
        if (FeatureSwitch.isChapterEntryHidden()) {
            chaptersLayout.setVisibility(GONE);
            View lineView = findViewById(R.id.imageview_line);
            LinearLayout.LayoutParams params = (LayoutParams) lineView.getLayoutParams();
            params.height = DimenUtils.dpToPx(getContext(), 1);
            params.topMargin = DimenUtils.dpToPx(getContext(), 30);
            lineView.setLayoutParams(params);
        }
    }

}
