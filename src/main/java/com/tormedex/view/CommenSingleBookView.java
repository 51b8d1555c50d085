/*
 * Renders one book row, inflated from either a search layout or a regular layout, and fills it
 * from one of three sources: a SimpleBookInfo, a MainTypeDetailBean.BookItem, or a store
 * SubTempletInfo. Each bind method sets the cover mark, cover image, title, author and intro from
 * its source. The simple-book path also sets the status badge, keyword highlighting through the
 * search presenter, the KOC style and a search exposure event. bindTemplet stores the template,
 * position and index that onAttachedToWindow later hands to the store presenter as an item
 * exposure. Collaborators arrive through constructors and setters, so each must be in place before
 * the bind or attach that reads it.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.SearchEmptyPresenter;
import presenter.StoreActionListener;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.MainTypeDetailBean;
import com.tormedex.bean.SimpleBookInfo;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import utils.AppInfoProvider;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

public class CommenSingleBookView extends RelativeLayout {

    public Context context;
    public AdapterImageView coverImage;
    public TextView titleText;
    public RelativeLayout photoLayout;
    public TextView introText;
    public TextView authorText;
    public TextView limitMarkText;
    public TextView mark1Text;
    public TextView mark2Text;
    public TextView statusText;
    public TextView readerNumText;
    public SubTempletInfo subTemplet;
    public TempletInfo templet;
    public int templetIndex;
    public StoreActionListener presenter;
    public ImageView kocTagImage;
    public RelativeLayout rootLayout;
    public SearchEmptyPresenter searchPresenter;
    public int position;

    /**
     * Decides which layout initView inflates. Only the three-argument constructor sets it, and it
     * does so before initView runs; setting it afterwards would not change the inflated layout.
     */
    public boolean searchMode = false;
    /**
     * Must be set before bindSimpleBookWithTrack for keyword highlighting to happen. While it is
     * null, the title and author are shown without highlights.
     */
    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    /**
     * This constructor leaves searchMode false and presenter null, so the regular layout is used
     * and reportTemplateExposure sends nothing.
     */
    public CommenSingleBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListeners();
        initData();
    }

    /**
     * presenter is assigned after the chained constructor has already inflated the views. It is
     * first read on attach.
     */
    public CommenSingleBookView(StoreActionListener presenter, Context context) {
        this(context, null);
        this.presenter = presenter;
    }

    public CommenSingleBookView(Context context, AttributeSet attrs, boolean searchMode) {
        super(context, attrs);
        this.searchMode = searchMode;
        this.context = context;
        initView();
        initListeners();
        initData();
    }

    public final void initData() {

    }

    public final void initListeners() {

    }

    /**
     * inflate with this view as root attaches the layout and returns this view, so
     * rootView.findViewById searches the whole row. An id missing from the chosen layout yields
     * null; readerNumText, rootLayout and kocTagImage are null-checked before use for that case.
     */
    public final void initView() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View rootView;
        if(searchMode) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_native_type_detail_search, this);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_native_type_detail, this);
        }

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rl_root);
        kocTagImage = (ImageView) rootView.findViewById(R.id.iv_koc_tag);
        photoLayout = (RelativeLayout) rootView.findViewById(R.id.relative_photo);
        coverImage = (AdapterImageView) rootView.findViewById(R.id.imageview);
        titleText = (TextView) rootView.findViewById(R.id.textview_title);
        authorText = (TextView) rootView.findViewById(R.id.textview_author);
        introText = (TextView) rootView.findViewById(R.id.textview_intro);
        limitMarkText = (TextView) rootView.findViewById(R.id.tv_limit_mark);
        mark1Text = (TextView) rootView.findViewById(R.id.tv_mark_1);
        mark2Text = (TextView) rootView.findViewById(R.id.tv_mark_2);
        statusText = (TextView) rootView.findViewById(R.id.tv_status);
        readerNumText = (TextView) rootView.findViewById(R.id.tv_reader_num);
    }

    /**
     * Glide's clear cancels any pending load into the cover. ImageLoader2 is then called with a
     * null url and the same -10 argument that loadCoverImage passes.
     */
    public void clearCover() {
        if(coverImage != null) {
            Glide.with(getContext()).clear(coverImage);
            ImageLoader2.getInstance().loadImage(getContext(), coverImage, null, -10);
        }
    }

    /**
     * Passes isKoc as false, so the row is reset to the non-KOC style.
     */
    public void bindSimpleBook(SimpleBookInfo simpleBookInfo, boolean isSearch){
        bindSimpleBookWithTrack(simpleBookInfo, isSearch, false);
    }

    /**
     * Loads the first url of the bound template. With a null or empty list, or an empty first url,
     * nothing is loaded and the current cover stays.
     */
    public void loadCoverImage() {
        if(coverImage != null && subTemplet != null) {
            ArrayList<String> urlList = subTemplet.img_url;
            String url = "";
            if(urlList != null && urlList.size() > 0) {
                url = subTemplet.img_url.get(0);
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.getInstance().loadImage(getContext(), coverImage, url, -10);
            }
        }
    }

    /**
     * Row content is set only for a non-null info, but the exposure check at the end runs either
     * way. trackSearchExposure itself returns on null.
     */
    public void bindSimpleBookWithTrack(SimpleBookInfo simpleBookInfo, boolean isSearch, boolean isKoc) {
        if(simpleBookInfo != null){
            // marketStatus 12 is tested before the free check, so a book that matches both shows
            // the VIP mark.
            if(simpleBookInfo.marketStatus == 12) {
                coverImage.setMark("VIP");
            } else if (simpleBookInfo.isFreeBookOrUser()) {
                coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                coverImage.setMark("");
            }
            coverImage.setSingBook(simpleBookInfo.isSingBook());

            ImageLoader2.getInstance().loadImage(context, coverImage, simpleBookInfo.getCoverWap());

            //有别名时标题显示别名
            if (!TextUtils.isEmpty(simpleBookInfo.bookAlia)) {
                titleText.setText(simpleBookInfo.getBookAlia());
            } else {
                titleText.setText(simpleBookInfo.getBookName());
            }

            introText.setText(UrlUtils.formatText(simpleBookInfo.getIntroduction()));

            if (readerNumText != null) {
                readerNumText.setText(String.format(getResources().getString(R.string.str_reader_num), simpleBookInfo.clickNum));
            }

            // Status "1" gives 完本, "2" gives 连载 and "4" gives 限免. Any other value, or an empty
            // status, hides the badge.
            if (!TextUtils.isEmpty(simpleBookInfo.getStatus())) {
                statusText.setVisibility(View.VISIBLE);
                if ("1".equals(simpleBookInfo.getStatus())){
                    statusText.setBackgroundResource(R.drawable.bg_search_list_all);
                    statusText.setText("完本");
                } else if ("2".equals(simpleBookInfo.getStatus())) {
                    statusText.setBackgroundResource(R.drawable.bg_searchlist_coniction);
                    statusText.setText("连载");
                } else if ("4".equals(simpleBookInfo.getStatus())) {
                    // For status "4", a free book or user hides the badge, even though its
                    // background and text are still set.
                    if (simpleBookInfo.isFreeBookOrUser()) {
                        statusText.setVisibility(GONE);
                    }
                    statusText.setBackgroundResource(R.drawable.bg_search_list_all);
                    statusText.setText("限免");
                } else {
                    statusText.setVisibility(GONE);
                }
            } else {
                statusText.setVisibility(GONE);
            }

            // A role name replaces the author, prefixed with 角色名, and is then highlighted instead
            // of the search keyword.
            if (!TextUtils.isEmpty(simpleBookInfo.roleName)) {//角色名称
                authorText.setText("角色名： " + simpleBookInfo.roleName);
            } else {
                authorText.setText("" + simpleBookInfo.getAuthor());
            }

            if(searchPresenter != null) {
                // The title is highlighted with the presenter's keyword in one color. The author
                // line uses a different color when it shows a role name.
                TextHighlighter.highlight(titleText, searchPresenter.getKeyword(), getResources().getColor(R.color.color_100_ff5213));

                if(!TextUtils.isEmpty(simpleBookInfo.roleName)) {
                    TextHighlighter.highlight(authorText, simpleBookInfo.roleName, getResources().getColor(R.color.color_100_fb761f));
                } else {
                    TextHighlighter.highlight(authorText, searchPresenter.getKeyword(), getResources().getColor(R.color.color_100_ff5213));
                }
            }

            // Called on every bind, including non-KOC ones, so a reused row drops any earlier KOC
            // background, tag and margin.
            updateKocStyle(isKoc);

            // A KOC book with a channel value sets that channel on bind, as the search key row does.
            if(isKoc && !TextUtils.isEmpty(simpleBookInfo.kocChannel)) {
                ScreenUtils.setKocChannel(getContext(), simpleBookInfo.kocChannel);
            }
        }

        if(isSearch) {
            trackSearchExposure(simpleBookInfo);
        }
    }

    /**
     * Sends a fixed search-result event with the book id and name. The position argument is the
     * literal "0".
     */
    public final void trackSearchExposure(SimpleBookInfo info) {
        if(info == null) {
            return;
        }

        StatisticsManager.getInstance().trackEvent("ssjgym", "1", "ssjgym",
                "搜索结果页面", "0", "mzpp", "recommendbook",
                "0", info.getBookId(), info.getBookName(),
                "0", "3", AppInfoProvider.getTrackInfo());
    }

    /**
     * Sends nothing until both a presenter and a bound template exist, and nothing while the
     * presenter reports loading. The common type "3" is written onto the bound SubTempletInfo
     * object itself before it is logged.
     */
    public final void reportTemplateExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (presenter.isLoading()) {
            return;
        }
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, position, subTemplet, templetIndex);
    }

    /**
     * KOC rows get a 16 dp top margin on the cover block, the KOC background and a visible tag.
     * Other rows get a margin of 0, a white background and no tag. The cast requires the cover
     * block to sit in a RelativeLayout, and setting the params back applies the new margin.
     */
    public final void updateKocStyle(boolean isKoc) {
        if(rootLayout != null && kocTagImage != null) {
            LayoutParams paramsPhotoLayout = (LayoutParams) photoLayout.getLayoutParams();
            if(isKoc) {
                paramsPhotoLayout.topMargin = DimenUtils.dp2px(getContext(), 16);
                rootLayout.setBackgroundResource(R.drawable.bg_search_koc);
                kocTagImage.setVisibility(VISIBLE);
            } else {
                paramsPhotoLayout.topMargin = 0;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
                kocTagImage.setVisibility(GONE);
            }
            photoLayout.setLayoutParams(paramsPhotoLayout);
        }

    }

    public void bindMainTypeBook(MainTypeDetailBean.BookItem bookItem) {
        if (bookItem != null) {
            if(bookItem.marketStatus == 12) {
                coverImage.setMark("VIP");
            } else if(bookItem.isFreeBookOrUser()) {
                coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                coverImage.setMark("");
            }
            coverImage.setSingBook(bookItem.isSingBook());

            ImageLoader2.getInstance().loadImage(context, coverImage, bookItem.coverUrl);

            titleText.setText(bookItem.bookName);
            authorText.setText("" + bookItem.author);
            introText.setText(UrlUtils.formatText(bookItem.intro));

            if (bookItem.isLimitFree()) {
                limitMarkText.setVisibility(VISIBLE);
            } else {
                limitMarkText.setVisibility(GONE);
            }

            // At most two marks are shown. With three marks the third is dropped, with one mark
            // the second label is hidden, and with none or null both labels are hidden.
            List<String> bookMarks = bookItem.bookMarks;
            if (bookMarks != null && bookMarks.size() > 0) {
                if (bookMarks.size() > 1) {//说明有两个
                    mark1Text.setText(bookMarks.get(0));
                    mark1Text.setVisibility(VISIBLE);
                    mark2Text.setText(bookMarks.get(1));
                    mark2Text.setVisibility(VISIBLE);
                } else {
                    mark1Text.setText(bookMarks.get(0));
                    mark1Text.setVisibility(VISIBLE);
                    mark2Text.setVisibility(GONE);
                }
                // Only this path resets the first label's background and text color; bindTemplet
                // leaves whatever was set before.
                mark1Text.setBackgroundResource(R.drawable.shape_type_mark_bk);
                mark1Text.setTextColor(context.getResources().getColor(R.color.color_b5b5b5));
            } else {
                mark1Text.setVisibility(GONE);
                mark2Text.setVisibility(GONE);
            }
        }
    }

    /**
     * For a null template nothing changes, not even the stored fields, so a later exposure report
     * uses the previous values.
     */
    public void bindTemplet(TempletInfo templet, SubTempletInfo subTemplet, int templetIndex, int position) {
        if (subTemplet != null) {
            this.position = position;
            this.templet = templet;
            this.subTemplet = subTemplet;
            this.templetIndex = templetIndex;
            if(subTemplet.isVipBook()) {
                coverImage.setMark("VIP");
            } else if(subTemplet.isFreeBookOrUser()) {
                coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                coverImage.setMark("");
            }
            coverImage.setSingBook(subTemplet.isSingBook());

            // Uses the first image url, or null when the list is null or empty.
            ImageLoader2.getInstance().loadImage(context, coverImage, subTemplet.img_url != null && !subTemplet.img_url.isEmpty() ? subTemplet.img_url.get(0) : null);

            titleText.setText(subTemplet.title);
            authorText.setText("" + subTemplet.author);
            introText.setText(UrlUtils.formatText(subTemplet.desc));

            List<String> book_marks = subTemplet.book_marks;
            if(subTemplet.isLimitFree()) {
                limitMarkText.setVisibility(VISIBLE);
            } else {
                limitMarkText.setVisibility(GONE);
            }
            if (book_marks != null && book_marks.size() > 0) {
                if (book_marks.size() > 1) {//说明有两个
                    mark1Text.setText(book_marks.get(0));
                    mark1Text.setVisibility(VISIBLE);
                    mark2Text.setText(book_marks.get(1));
                    mark2Text.setVisibility(VISIBLE);
                } else {
                    mark1Text.setText(book_marks.get(0));
                    mark1Text.setVisibility(VISIBLE);
                    mark2Text.setVisibility(GONE);
                }
            } else {
                mark1Text.setVisibility(GONE);
                mark2Text.setVisibility(GONE);
            }
        }
    }

    /**
     * Fires each time the row is attached to a window, so exposure is checked once per attach. A
     * bind that happens after attach is not reported until the next attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        reportTemplateExposure();
    }
}
