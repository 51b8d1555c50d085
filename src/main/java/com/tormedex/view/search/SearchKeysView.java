/*
 * Draws one row of the search suggestion list, reusing a single inflated layout for three bean
 * classes: a local book, a suggestion bean of book, author, tag or plain-keyword type, and a
 * recommendation that is either a section header or a book. bindSearchBean chooses the branch by
 * the bean's class, fills and hides the child views, and records the chosen layout in
 * displayState. Book-like rows go through bindKeyItem, which picks an icon, resizes the row
 * through setViewStyle and manages the expand or collapse footer. Because a row may be bound more
 * than once, each branch sets visibilities explicitly.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.tormedex.activity.search.SearchSystemRecBean;
import com.tormedex.bean.AutoSearchLenovoBeanInfo;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.database.bean.BookInfo;
import com.iss.bean.BaseBean;

import utils.AppInfoProvider;
import util.ImageLoader2;
import util.FontHelper;
import com.tormedex.utils.ScreenUtils;
import util.TextHighlighter;

import java.util.HashMap;

public class SearchKeysView extends LinearLayout {

    public Context context;
    public TextView titleView;
    public TextView readView;
    public TextView authorView;
    public TextView tipView;
    public ImageView markImage;
    public LinearLayout dividerLine;
    public TextView allBooksView;
    public LinearLayout bigTitleLayout;
    public TextView bigTitleView;
    public FrameLayout kocBgLayout;
    public SearchEmptyPresenter searchPresenter;
    public LinearLayout contentLayout;
    public View lineView;
    /**
     * Layout chosen by the last bind: 1 for a local or KOC book, 2 for a suggested or recommended
     * book with an id, 3 for an author or tag, 4 for a plain keyword, 5 for a section header.
     * Branches that set no value keep the previous one.
     */
    public int displayState = 0;
    /**
     * Read only when a section header is bound, so it must be set before bindSearchBean to affect
     * that row.
     */
    public boolean showViewLine = true;

    public SearchKeysView(Context context) {
        this(context, null);
    }

    public SearchKeysView(Context context, AttributeSet atts) {
        super(context, atts);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_searchkeys, this);
        titleView = rootView.findViewById(R.id.textview_title);

        readView = rootView.findViewById(R.id.textview_read);
        FontHelper.applyFont(readView);
        authorView = rootView.findViewById(R.id.textview_author);
        tipView = rootView.findViewById(R.id.textview_tip);

        markImage = rootView.findViewById(R.id.imageview_mark);

        dividerLine = rootView.findViewById(R.id.view_divider_line);
        allBooksView = rootView.findViewById(R.id.tv_all_books);

        bigTitleLayout = rootView.findViewById(R.id.linearlayout_bigtitle);
        bigTitleView = rootView.findViewById(R.id.textview_bigtitle);
        FontHelper.applyFont(bigTitleView);
        contentLayout = rootView.findViewById(R.id.ll_search_content);
        lineView = rootView.findViewById(R.id.view_line);
        kocBgLayout = rootView.findViewById(R.id.fl_koc_bg);
    }

    public void bindKeyItem(String type, String img, boolean isLast, boolean isExpand, int groupUnfoldCount) {

        // Types "0", "1", "4" and "6" are book rows: "6" uses the large style 2 and the rest use
        // style 1. "2", "3" and the empty type use the compact style 0, each with its own icon.
        // Any other type keeps resId -10 and leaves the style and divider as they were.
        int resId = -10;
        if ("1".equals(type) || "4".equals(type) || "0".equals(type) || "6".equals(type)) {
            boolean isHuidian = "6".equals(type);
            resId = R.drawable.aa_default_icon;
            setViewStyle(isHuidian ? 2 : 1);
            // The last row of a group shows the divider and the footer. With groupUnfoldCount <= 2
            // the footer is hidden again; otherwise isExpand chooses its label. For example, a
            // count of 5 while expanded shows the all-books string followed by "(5)", and
            // collapsed shows the collapse string.
            if (isLast) {
                dividerLine.setVisibility(VISIBLE);
                allBooksView.setVisibility(VISIBLE);
                if (groupUnfoldCount <= 2) {
                    allBooksView.setVisibility(GONE);
                } else if (isExpand) {
                    allBooksView.setText(getResources().getString(R.string.str_all_native_books) + "(" + groupUnfoldCount + ")");
                } else {
                    allBooksView.setText(getResources().getString(R.string.str_collapse));
                }
            } else {
                dividerLine.setVisibility(GONE);
            }
        } else if ("2".equals(type)) {
            resId = R.drawable.ic_newstyle_author;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        } else if ("3".equals(type)) {
            resId = R.drawable.ic_newstyle_tag;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        } else if ("".equals(type)) {
            resId = R.drawable.ic_search_keys;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        }
        // The loader receives the type-specific resId together with img. markImage is forced
        // visible because the header branch of bindSearchBean hides it.
        markImage.setBackgroundResource(R.drawable.shape_newstyle_circle_search);
        ImageLoader2.getInstance().loadImage(getContext(), markImage, img, resId);
        markImage.setVisibility(VISIBLE);

    }

    /**
     * Style 0 is the compact keyword row, 1 the book row and 2 the large row; the three setters
     * must stay in step when a style is added.
     */
    private void setViewStyle(int keysType) {
        setImgSize(keysType);
        setViewHeight(keysType);
        setTextStyle(keysType);
    }

    /**
     * Defaults to the dz_dp_30 square; style 1 keeps that width with a dz_dp_39 height, and style
     * 2 uses a dz_dp_45 width and a dz_dp_61 height.
     */
    private void setImgSize(int keysType) {
        ViewGroup.LayoutParams layoutParams = markImage.getLayoutParams();
        int heightId = R.dimen.dz_dp_30;
        int widthId = R.dimen.dz_dp_30;
        if (keysType == 1) {
            heightId = R.dimen.dz_dp_39;
            widthId = R.dimen.dz_dp_30;
        } else if (keysType == 2) {
            heightId = R.dimen.dz_dp_61;
            widthId = R.dimen.dz_dp_45;
        }
        layoutParams.height = (int) getResources().getDimension(heightId);
        layoutParams.width = (int) getResources().getDimension(widthId);
        markImage.setLayoutParams(layoutParams);
    }

    private void setTextStyle(int keysType) {
        // The cast requires authorView's parent to be a LinearLayout. Style 2 gets a larger author
        // top margin and a bold title; every other style resets the title to the default typeface,
        // so a rebound row loses the bold.
        LayoutParams layoutParams = (LayoutParams) authorView.getLayoutParams();
        int authorTopMargin = R.dimen.dz_dp_4;
        if (keysType == 2) {
            authorTopMargin = R.dimen.dz_dp_10;
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            titleView.setTypeface(Typeface.DEFAULT);
        }
        layoutParams.topMargin = (int) getResources().getDimension(authorTopMargin);
        authorView.setLayoutParams(layoutParams);
    }

    /**
     * Content heights by style: dz_dp_50, dz_dp_59 and dz_dp_91 for styles 0, 1 and 2.
     */
    private void setViewHeight(int keysType) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        int heightId = R.dimen.dz_dp_50;
        if (keysType == 1) {
            heightId = R.dimen.dz_dp_59;
        } else if (keysType == 2) {
            heightId = R.dimen.dz_dp_91;
        }
        layoutParams.height = (int) getResources().getDimension(heightId);
        contentLayout.setLayoutParams(layoutParams);
    }

    public void bindSearchBean(String key, BaseBean baseBean, boolean isLast, boolean isExpand, int groupUnfoldCount, int position) {
        // Reset first, since only the header branch hides contentLayout and only suggestion books
        // show the KOC background.
        contentLayout.setVisibility(VISIBLE);
        kocBgLayout.setVisibility(GONE);

        // Local book: the key is highlighted in the author line here and in the title at the end,
        // and the action label depends on isSing().
        if (baseBean instanceof BookInfo) {
            BookInfo bookInfo = (BookInfo) baseBean;
            titleView.setText(bookInfo.bookname);
            titleView.setVisibility(VISIBLE);
            authorView.setText(bookInfo.author);
            bindKeyItem("0", bookInfo.coverurl, isLast, isExpand, groupUnfoldCount);
            authorView.setVisibility(VISIBLE);
            TextHighlighter.highlight(authorView, key,
                    getResources().getColor(R.color.color_100_ff5213));
            if (bookInfo.isSing()) {
                readView.setText("收听");
            } else {
                readView.setText("阅读");
            }
            readView.setVisibility(VISIBLE);
            tipView.setVisibility(GONE);
            bigTitleLayout.setVisibility(GONE);
            displayState = 1;
        } else if (baseBean instanceof AutoSearchLenovoBeanInfo.AutoSearchLenovoBean) {
            readView.setVisibility(GONE);
            AutoSearchLenovoBeanInfo.AutoSearchLenovoBean autoBean = (AutoSearchLenovoBeanInfo.AutoSearchLenovoBean) baseBean;
            // book_alia replaces the title only when title itself is non-empty; an empty title
            // leaves titleView's text and visibility as they were.
            if (!TextUtils.isEmpty(autoBean.title)) {
                if (!TextUtils.isEmpty(autoBean.book_alia)) {
                    titleView.setText(autoBean.book_alia);
                } else {
                    titleView.setText(autoBean.title);
                }
                titleView.setVisibility(VISIBLE);
            }
            bindKeyItem(autoBean.type, autoBean.cover_wap, isLast, isExpand, groupUnfoldCount);
            // Types "1", "4" and "5", plus KOC books, are treated as books and log an exposure
            // with this row's position and the bean's log ids from buildLogMap.
            if ("1".equals(autoBean.type) || "4".equals(autoBean.type) || "5".equals(autoBean.type)
                    || autoBean.isKocBook()) {
                String bookId = autoBean.book_id;
                StatisticsManager.getInstance().trackItemWithLog("ssym", "1", "lxcsssj", "联想词搜索书籍", "0",
                        "sjss", key, "0", bookId, autoBean.title, String.valueOf(position), "3", AppInfoProvider.getTrackInfo(), buildLogMap(autoBean));
                // A role name takes over the author line with a prefix and its own highlight
                // color; otherwise the line shows author_name when present, and the typed key is
                // highlighted.
                if (!TextUtils.isEmpty(autoBean.roleName)) {
                    authorView.setVisibility(VISIBLE);
                    authorView.setText("角色名：" + autoBean.roleName);
                    TextHighlighter.highlight(authorView, autoBean.roleName,
                            getResources().getColor(R.color.color_100_fb761f));
                } else {
                    if (!TextUtils.isEmpty(autoBean.author_name)) {
                        authorView.setVisibility(View.VISIBLE);
                        authorView.setText(autoBean.author_name);
                    }
                    TextHighlighter.highlight(authorView, key, getResources().getColor(R.color.color_100_ff5213));
                }

                tipView.setVisibility(VISIBLE);
                // displayState changes only when the book id is non-empty: KOC books count as 1
                // like local books, and all others as 2.
                if (!TextUtils.isEmpty(bookId)) {
                    displayState = autoBean.isKocBook() ? 1 : 2;
                }
                // Every book-like type gets the book tag except "4", which gets the comic tag.
                String type = "「书籍」";
                if ("4".equals(autoBean.type)) {
                    type = "「漫画」";
                }
                tipView.setText(type);
                kocBgLayout.setVisibility(autoBean.isKocBook() ? View.VISIBLE : View.GONE);
                // The KOC channel is passed to ScreenUtils only when the bean carries a non-empty
                // one.
                if (autoBean.isKocBook() && !TextUtils.isEmpty(autoBean.kocChannel)) {
                    ScreenUtils.setKocChannel(getContext(), autoBean.kocChannel);
                }
            } else if ("2".equals(autoBean.type) || "3".equals(autoBean.type)) {//2,3 作者,标签
                authorView.setVisibility(GONE);
                tipView.setVisibility(VISIBLE);
                tipView.setText("2".equals(autoBean.type) ? "「作者」" : "「标签」");
                displayState = 3;
            } else if ("".equals(autoBean.type)) {
                tipView.setVisibility(GONE);
                authorView.setVisibility(GONE);
                displayState = 4;
            }
            bigTitleLayout.setVisibility(GONE);
        } else if (baseBean instanceof SearchSystemRecBean) {
            SearchSystemRecBean systemRecBean = (SearchSystemRecBean) baseBean;

            // itemType 1 is a section header: the normal row is hidden and bigTitleView shows
            // itemTitle with the input key filled in, while the hidden titleView still receives
            // the raw title.
            if (systemRecBean.itemType == 1) {
                contentLayout.setVisibility(GONE);
                titleView.setText(systemRecBean.itemTitle);
                titleView.setVisibility(GONE);
                markImage.setVisibility(GONE);
                authorView.setVisibility(GONE);
                readView.setVisibility(GONE);
                tipView.setVisibility(GONE);
                dividerLine.setVisibility(GONE);
                String msg = formatHint(systemRecBean.itemTitle);
                bigTitleView.setText(msg);
                if (showViewLine) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
                bigTitleLayout.setVisibility(VISIBLE);
                displayState = 5;
            } else {
                BookDetailInfoResBean detailInfoResBean = systemRecBean.detailInfoResBean;
                // Returns before the final title highlight, so the views keep what the previous
                // bind set, apart from the two resets at the top.
                if (detailInfoResBean == null) {
                    return;
                }
                // Recommended books log through trackItem, without the extra log map that
                // suggestion books send.
                StatisticsManager.getInstance()
                        .trackItem("ssym", "1",
                                "lxctjsj", "联想词推荐书籍", "0", "sjss", key, "0",
                                detailInfoResBean.bookId, detailInfoResBean.bookName, String.valueOf(position),
                                "3", AppInfoProvider.getTrackInfo());
                titleView.setText(detailInfoResBean.bookName);
                titleView.setVisibility(VISIBLE);
                authorView.setText(detailInfoResBean.author);
                bindKeyItem("0", detailInfoResBean.coverWap, isLast, isExpand, groupUnfoldCount);
                tipView.setText("「书籍」");
                readView.setVisibility(GONE);
                authorView.setVisibility(GONE);
                dividerLine.setVisibility(GONE);
                bigTitleLayout.setVisibility(GONE);
                markImage.setVisibility(VISIBLE);
                tipView.setVisibility(VISIBLE);
                displayState = 2;
            }
        }
        // Every branch except the early return highlights the typed key in the title, including
        // the hidden title of a header row.
        TextHighlighter.highlight(titleView, key, getResources().getColor(R.color.color_100_ff5213));
    }

    public final HashMap<String, String> buildLogMap(AutoSearchLenovoBeanInfo.AutoSearchLenovoBean autoSearchLenovoBean) {
        HashMap<String, String> map = new HashMap<>();
        // Null values are stored as they are, since HashMap accepts null values.
        map.put("logId", autoSearchLenovoBean.logId);
        map.put("expId", autoSearchLenovoBean.expId);
        map.put("strategyId", autoSearchLenovoBean.strategyId);
        return map;
    }

    public final String formatHint(String format) {
        // format must be non-null, and searchPresenter must be set whenever format contains the
        // placeholder. For example, "No result for %1$s" with the input key "abc" returns "No
        // result for abc"; text without the placeholder comes back unchanged.
        if (format.contains("%1$s")) {
            return String.format(format, searchPresenter.getInputKey());
        }
        return format;
    }

    public View getDivideView() {
        if (dividerLine != null) {
            return dividerLine;
        }
        return null;
    }

    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    public void setShowViewLine(boolean showViewLine) {
        this.showViewLine = showViewLine;
    }
}
