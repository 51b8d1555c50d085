/*
 * Renders one recommended book row on the shelf: a cover with a VIP, free or limited-free mark,
 * title, author, intro and up to two tags, all filled by bindData. Tapping the row opens the
 * reader for the bound book, with a 500 ms guard against repeat taps, and logs a click event.
 * Attaching the row to a window logs an exposure event. Both events go through logExposure, which
 * picks the new-book-express codes or the shelf-new-book codes by the flag given to bindData.
 * clearImageView clears the cover through Glide and then loads a null url.
 */
package com.tormedex.activity.shelf;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stats.StatisticsManager;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;

import helper.ActivityExitHelper;

import java.util.List;

/**
 * 书架推荐小模板书view
 *
 */
public class ShelfRecBookView extends RelativeLayout {

    private Context mContext;

    private AdapterImageView mImageView;
    private TextView mTextViewTitle, mTextViewAuthor, mTextViewIntro, mTextViewMark1, mTextViewMark2;
    private BookInfo bookInfo;
    /**
     * Position of the book in its module, sent as text with each event.
     */
    private int temPosition;
    //是否是新书速递
    private boolean isNewBookType;
    /**
     * Time of the last tap in ms, updated on every tap including the blocked ones.
     */
    private long clickDelayTime;


    public ShelfRecBookView(Context context) {
        this(context, null);
    }

    public ShelfRecBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
        initData();
        setListener();
    }

    private void initData() {
    }

    private void setListener() {


        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                long currentTime = System.currentTimeMillis();
                // A tap opens the reader only if more than 500 ms have passed since the previous
                // tap, even a blocked one. For example, taps at 0, 400 and 800 ms open the reader
                // once, because each later gap is 400 ms. The starting value 0 lets the first tap
                // through. bindData must run first, because bookInfo.bookid is read here.
                if (currentTime - clickDelayTime > 500) {
                    ShelfRecBookView.jumpReaderPage(getContext(), bookInfo.bookid);
                }
                clickDelayTime = currentTime;

                // The click event is logged for every tap, whether it opened the reader or not.
                logExposure("2");

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView(AttributeSet attrs) {
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        setBackgroundResource(R.drawable.com_common_item_selector);
        // Gives 16 dp on the left and right, 6 dp on top and 18 dp at the bottom.
        int paddingTop = DimenUtils.dp2px(mContext, 6);
        int paddingBottom = DimenUtils.dp2px(mContext, 18);
        int paddingLeft = DimenUtils.dp2px(mContext, 16);
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_rec_book_item, this);
        mImageView = (AdapterImageView) view.findViewById(R.id.imageview);
        mTextViewTitle = (TextView) view.findViewById(R.id.textview_title);
        mTextViewAuthor = (TextView) view.findViewById(R.id.textview_author);
        mTextViewIntro = (TextView) view.findViewById(R.id.textview_intro);
        mTextViewMark1 = (TextView) view.findViewById(R.id.tv_mark_1);
        mTextViewMark2 = (TextView) view.findViewById(R.id.tv_mark_2);
    }

    /**
     * 跳转阅读器
     */
    private static void jumpReaderPage(Context context, String bid) {
        // The context is cast to Activity, so the row must be created with an Activity context.
        ActivityExitHelper.openReader((Activity) context,
                1, -1, bid, null, 0, false);
    }

    /**
     * 打点
     */
    private void logExposure(String actionId) {
        // Nothing is sent before bindData, so an attach before binding logs no exposure.
        if (bookInfo == null) {
            return;
        }

        //xssd新书速递 xstj书架新书推荐
        if (isNewBookType) {
            //新书速递
            StatisticsManager.getInstance().trackEvent("sj", actionId,
                    "xssd", "新书速递", "0",
                    "xssd", "新书速递", "0",
                    bookInfo.bookid, bookInfo.bookname, temPosition + "", "14",
                    AppInfoProvider.getTrackInfo());
        } else {
            //书架新书推荐
            StatisticsManager.getInstance().trackEvent("sj", actionId,
                    "xstj", "书架新书推荐", "0",
                    "xstj", "书架新书推荐", "0",
                    bookInfo.bookid, bookInfo.bookname, temPosition + "", "14",
                    AppInfoProvider.getTrackInfo());
        }
    }


    /**
     * 该方法是在View被加到Window时执行
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a row that is detached and attached again logs another exposure
        // with action "1".
        logExposure("1");
    }

    /**
     * 绑定操作的数据字段
     * <p>
     * isNewBookType 是否是新书速递
     */
    public void bindData(BookInfo bookInfo, int temPosition, boolean isNewBookType) {
        this.bookInfo = bookInfo;
        this.temPosition = temPosition;
        this.isNewBookType = isNewBookType;

        mTextViewTitle.setText(bookInfo.bookname);
        // Bold is switched on only here, for rows that are not the new-book-express type.
        if (!isNewBookType) {
            //非新书速递时标题加粗
            mTextViewTitle.getPaint().setFakeBoldText(true);
        }
        mTextViewIntro.setText(bookInfo.introduction);
        mTextViewAuthor.setText(bookInfo.author);
        // The first match wins. VIP comes first, then fully free, then limited-free, which needs
        // freeReadingTime to be 0. Otherwise the mark is cleared with an empty string.
        if (bookInfo.isVipBook()) {
            mImageView.setMark("VIP");
        } else if (bookInfo.isFreeBookOrUser() || bookInfo.isLongTimeFree()) {
            //完全免费
            mImageView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (bookInfo.isShowFreeStatus(getContext(), false) && bookInfo.freeReadingTime == 0L) {
            //限免
            mImageView.setBookMark("限免", "#FF5C10");
        } else {
            mImageView.setMark("");
        }
        //听书标记
        mImageView.setSingBook(bookInfo.isSing());

        String coverurl = bookInfo.coverurl;
        if (!TextUtils.isEmpty(coverurl)) {
            ImageLoader2.getInstance().loadImage(
                    getContext(), mImageView, coverurl, -10);
        }
        List<String> imgList = bookInfo.getTags();
        // Shows at most the first two tags, each prefixed with " · ". For example, ["A","B","C"]
        // fills both marks and drops "C", ["A"] shows only the first mark, and a null or empty
        // list hides both.
        if (imgList != null && imgList.size() > 0) {
            if (imgList.size() > 1) {
                mTextViewMark1.setText(" · " + imgList.get(0));
                mTextViewMark1.setVisibility(View.VISIBLE);

                mTextViewMark2.setText(" · " + imgList.get(1));
                mTextViewMark2.setVisibility(View.VISIBLE);
            } else {
                mTextViewMark1.setText(" · " + imgList.get(0));
                mTextViewMark1.setVisibility(View.VISIBLE);
                mTextViewMark2.setVisibility(View.GONE);
            }
        } else {
            mTextViewMark1.setVisibility(View.GONE);
            mTextViewMark2.setVisibility(View.GONE);
        }
    }


    /**
     * 清理ImageView中的图片
     */
    public void clearImageView() {
        if (mImageView != null) {
            // Clears any Glide request on the view, then loads a null url through ImageLoader2
            // with the same -10 argument bindData uses.
            Glide.with(getContext()).clear(mImageView);
            ImageLoader2.getInstance().loadImage(
                    getContext(), mImageView, null, -10);
        }
    }


}
