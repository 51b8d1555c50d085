/*
 * Renders one book row for ranking or bookstore lists and, for rank-top rows, logs a book event
 * when the row is bound. Construction runs initView, which inflates one of three layouts into this
 * view and caches its children, then resetViews to blank them. A caller passes a book to setItem,
 * which stores the channel, category and rank context in public fields, fills the views through
 * bindBook, and then calls reportClick with that context. The StyleConfig style name changes both
 * the rank-top layout and the format of the rank number.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.MainTypeBean;

import helper.StyleConfig;
import util.ImageLoader2;
import utils.AppInfoProvider;

/**
 * 存上 排行中用到的每条信息，
 */
public class BookListItemView extends LinearLayout {
    public AdapterImageView ivIcon;
    public TextView tvName;
    public TextView tvAuthor;
    public TextView tvContent;

    public TextView tvOrder;
    public TextView tvHot;
    /**
     * Category levels, channel and rank index are written by setItem and read only by reportClick;
     * typeFirst starts null while the other two start empty.
     */
    public String typeFirst;
    public String typeSecond = "";
    public String typeThird = "";
    public int rankIndex;
    public String channelId;
    /**
     * Read by initView to choose the layout, so it must hold its value before inflation; the
     * attribute constructor leaves it false.
     */
    public boolean isRankTop;

    /**
     * Highest zero-based position drawn in the highlight colour: with 2, positions 0 to 2 (ranks 1
     * to 3) get color_ee3333.
     */
    public int topCount = 2;
    public MainTypeBean.RankTypeBean rankType;

    /**
     * isRankTop is still false when initView runs here, so this constructor always inflates
     * item_bookstoretop2.
     */
    public BookListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        resetViews();
        afterInit();
    }

    public BookListItemView(Context context, boolean isRankTop) {
        super(context);
        // Set before initView because that method picks a rank-top layout from this flag.
        this.isRankTop = isRankTop;
        initView(null);
        resetViews();
        afterInit();
    }

    public final void afterInit() {

    }

    /**
     * Reports the shown book; only rank-top items with a rank type are reported.
     */
    public final void reportClick(String bookId, String bookName, String presentNum) {
        if (!isRankTop) {
            return;
        }
        if (rankType == null) {
            return;
        }
        // presentNum carries the position string passed by setItem, and rankIndex is turned into a
        // string the same way.
        StatisticsManager.getInstance().logBookEvent(channelId, "1", typeFirst, typeSecond, typeThird,
                rankType.secondId, rankType.name, rankIndex + "", bookId, bookName, presentNum, "3", AppInfoProvider.getTrackInfo());
    }

    public void setItem(BookSimpleBean item, MainTypeBean.RankTypeBean rankTypeBean, int position, boolean isShowRank, String channelId, String typeFirst, String typeSecond, String typeThird, int rankIndex) {
        if (item != null) {
            this.rankType = rankTypeBean;
            this.typeFirst = typeFirst;
            this.typeSecond = typeSecond;
            this.typeThird = typeThird;
            this.rankIndex = rankIndex;
            this.channelId = channelId;
            // Context fields are stored before binding and reporting because reportClick reads
            // them; a null item leaves every field and view as it was.
            bindBook(item, position, isShowRank);
            reportClick(item.bookId, item.bookName, position + "");
        }
    }

    /**
     * tvHot is null-checked because findViewById returns null when the inflated layout has no
     * textview_book_hot.
     */
    public final void resetViews() {
        ivIcon.setImageResource(R.drawable.aa_default_icon);
        tvName.setText("");
        tvAuthor.setText("");
        tvContent.setText("");
        tvOrder.setText("");
        tvOrder.setVisibility(GONE);
        if (tvHot != null) {
            tvHot.setText("");
        }
    }

    public void bindBook(BookSimpleBean bookSimpleBean, int position, boolean isShowRank) {
        if (bookSimpleBean != null) {
            // The VIP mark wins over the free mark; a book that is neither gets an empty mark so a
            // reused row drops an earlier one.
            if (bookSimpleBean.isVipBook()) {
                ivIcon.setMark("VIP");
            } else if (bookSimpleBean.isFreeBookOrUser()) {
                ivIcon.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                ivIcon.setMark("");
            }

            // With no cover URL the icon keeps the image it already shows, such as the default set
            // by resetViews.
            if (!TextUtils.isEmpty(bookSimpleBean.coverWap)) {
                ImageLoader2.getInstance().loadImage(getContext(), ivIcon, bookSimpleBean.coverWap, R.drawable.aa_default_icon);
                ivIcon.setSingBook(bookSimpleBean.isSingBook());
            }
            tvAuthor.setText(bookSimpleBean.author);
            tvName.setText(bookSimpleBean.bookName);
            tvContent.setText(UrlUtils.formatText(bookSimpleBean.introduction));

            // Ranks are one-based: position 0 gives "1", or "1. " under style8.
            String positionStr = String.valueOf(position + 1);
            if (TextUtils.equals(StyleConfig.getStyle(), "style8")) {
                positionStr = positionStr + ". ";
            }
            tvOrder.setText(positionStr);
            // When isShowRank is false, tvOrder and tvHot keep their earlier visibility, which is
            // hidden for tvOrder after resetViews.
            if (isShowRank) {
                if (position <= topCount) {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_ee3333));
                } else {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_3a4a5a));
                }
                tvOrder.setVisibility(VISIBLE);

                if (tvHot != null) {
                    if (!TextUtils.isEmpty(bookSimpleBean.degree)) {
                        tvHot.setVisibility(VISIBLE);
                        tvHot.setText(bookSimpleBean.degree);
                    } else {
                        tvHot.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Inflates into this view itself; bindBook and resetViews use every cached child except tvHot
     * without a null check.
     */
    public final void initView(AttributeSet attrs) {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View view;
        if (isRankTop) {
            boolean isStyle8 = TextUtils.equals(StyleConfig.getStyle(), "style8");
            if (isStyle8) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_top_style8, this);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_top, this);
            }
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_bookstoretop2, this);
        }
        ivIcon = (AdapterImageView) view.findViewById(R.id.imageview_book_icon);
        tvName = (TextView) view.findViewById(R.id.textview_book_name);
        tvAuthor = (TextView) view.findViewById(R.id.textview_book_author);
        tvContent = (TextView) view.findViewById(R.id.textview_book_content);
        ImageView lineView = (ImageView) view.findViewById(R.id.imageview_line);
        tvOrder = (TextView) view.findViewById(R.id.textview_order_name);
        tvHot = (TextView) view.findViewById(R.id.textview_book_hot);
    }


}
