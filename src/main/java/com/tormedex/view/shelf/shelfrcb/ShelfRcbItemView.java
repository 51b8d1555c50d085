/*
 * One recommended-book card for the shelf pager: it inflates its layout, fills it from a book bean
 * and turns taps on the cover, add and read buttons into a logged event plus a presenter call. The
 * constructor inflates and then wires click listeners; callers set the presenter and then call
 * bindData, and taps on a bound card call the presenter, so it must be set by then. The card is
 * measured to a fixed size from the screen width, whatever its parent offers.
 */
package com.tormedex.view.shelf.shelfrcb;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.ShelfRcbPresenter;

import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;

/**
 * ShelfRcbItemView 书架推荐子view
 *
 */
public class ShelfRcbItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Time in ms of the last accepted tap, used by onClick to drop taps closer than 500 ms.
     */
    public long lastClickTime = 0L;

    /**
     * Stays -10 until bindData stores the page index, which is then sent with every logged event.
     */
    public int position = -10;

    public Context context;

    public TextView skipReaderView;
    public TextView addShelfView;

    public TextView titleView;

    public TextView authorView;

    public LinearLayout marksLayout;
    /**
     * Four tag slots; in bindData slot 0 shows the free label for free books, otherwise the first
     * tag.
     */
    public TextView[] markViews;

    public TextView introView;

    public ImageView coverView;
    public ShelfRcbPresenter presenter;
    public BookDetailInfoResBean bookDetail;

    /**
     * ShelfRcbItemView 构造函数
     *
     * @param context 上下文
     */
    public ShelfRcbItemView(Context context) {
        this(context, null);
    }

    public ShelfRcbItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // initView must run first: it fills the view fields that bindClickListeners sets listeners
        // on.
        initView();
        initData();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        coverView.setOnClickListener(this);
        addShelfView.setOnClickListener(this);
        skipReaderView.setOnClickListener(this);
    }

    /**
     * 更新加入书架按钮状态
     *
     * @param status isRcbAddShelf
     */
    public void updateAddShelfButton(boolean status) {
        // Status true means the book can still be added, so the button is enabled with the add
        // text; false swaps in the other string and disables it.
        if (!status) {
            addShelfView.setText(getResources().getString(R.string.str_book_detail_menu_ytj));
            addShelfView.setEnabled(false);
        } else {
            addShelfView.setText(getResources().getString(R.string.str_shelfrcb_add));
            addShelfView.setEnabled(true);
        }
    }

    public BookDetailInfoResBean getDetailInfoResBean() {
        return bookDetail;
    }

    public final void initData() {

    }

    public final void initView() {
        setBackgroundResource(R.drawable.shape_shelf_rcbbook_itembk);

        setOrientation(VERTICAL);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_shelf_rcbitem, this);

        marksLayout = contentView.findViewById(R.id.linearLayout_marks);
        coverView = contentView.findViewById(R.id.imageview);
        titleView = contentView.findViewById(R.id.textview_title);
        authorView = contentView.findViewById(R.id.textview_author);

        markViews = new TextView[4];
        markViews[0] = contentView.findViewById(R.id.textview_mark1);
        markViews[1] = contentView.findViewById(R.id.textview_mark2);
        markViews[2] = contentView.findViewById(R.id.textview_mark3);
        markViews[3] = contentView.findViewById(R.id.textview_mark4);
        introView = contentView.findViewById(R.id.textview_intro);
        addShelfView = contentView.findViewById(R.id.textView_addShelf);
        skipReaderView = contentView.findViewById(R.id.textView_skipreader);
    }

    /**
     * 绑定数据
     *
     * @param book     书籍
     * @param position 位置
     */
    public void bindData(BookDetailInfoResBean book, int position) {
        // A null book leaves the fields and widgets as they were, so a pooled card keeps showing
        // its previous book.
        if (book == null) {
            return;
        }
        this.position = position;
        this.bookDetail = book;
        // Logs a display event for this book and position each time a card is bound.
        StatisticsManager.getInstance().logEvent("sj", "1", "sj", "书架",
                "0", "sjtj", "书架推荐", "0", book.bookId, book.bookName, this.position + "", "3",
                AppInfoProvider.getTrackInfo());

        ImageLoader2.getInstance().loadImage(context, coverView, book.coverWap, R.drawable.aa_default_icon);
        titleView.setText(book.bookName);
        authorView.setText("[著]" + book.author);

        updateAddShelfButton(book.isRcbAddShelf);

        // For free books tag_list index 0 is skipped: with tags [a, b] slot 1 shows b and slots 2
        // and 3 are hidden.
        if (book.isFreeBookOrUser()) {
            markViews[0].setText(getContext().getString(R.string.str_free));
            // Selected marks the free badge; tag slots are set unselected so a reused card loses
            // an earlier badge style.
            markViews[0].setSelected(true);
            markViews[0].setVisibility(View.VISIBLE);

            if (book.tag_list != null && book.tag_list.size() > 0) {

                for (int i = 1; i < 4; i++) {

                    if (i < book.tag_list.size()) {
                        markViews[i].setText(book.tag_list.get(i));
                        markViews[i].setSelected(false);
                        markViews[i].setVisibility(VISIBLE);
                    } else {
                        markViews[i].setVisibility(GONE);
                    }

                }
            } else {
                for (int i = 1; i < 4; i++) {
                    markViews[i].setVisibility(GONE);
                }
            }

            marksLayout.setVisibility(VISIBLE);
        } else {
            // Otherwise slots 0 to 3 show the first four tags, extra tags are dropped, and an
            // empty or null list hides the whole row.
            if (book.tag_list != null && book.tag_list.size() > 0) {
                for (int i = 0; i < 4; i++) {
                    if (i < book.tag_list.size()) {
                        markViews[i].setText(book.tag_list.get(i));
                        markViews[i].setSelected(false);
                        markViews[i].setVisibility(View.VISIBLE);
                    } else {
                        markViews[i].setVisibility(GONE);
                    }
                }
                marksLayout.setVisibility(VISIBLE);
            } else {
                marksLayout.setVisibility(View.GONE);
            }

        }

        introView.setText(book.introduction);

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        //防止500毫秒内重复点击
        long newTime = System.currentTimeMillis();
        // Strictly greater than 500: with a tap accepted at 1000 ms, taps at 1400 or 1500 ms are
        // ignored and 1501 is accepted; ignored taps do not move lastClickTime.
        if ((newTime - lastClickTime) > 500L) {
            lastClickTime = newTime;

            int id = v.getId();
            // Taps before bindData are dropped; each target logs the same event with a different
            // final code, then hands book and position to the presenter.
            if (bookDetail != null) {
                if (id == R.id.imageview) {
                    StatisticsManager.getInstance().logEvent("sj", "2", "sj", "书架",
                            "0", "sjtj", "书架推荐", "0", bookDetail.bookId, bookDetail.bookName, position + "", "3",
                            AppInfoProvider.getTrackInfo());
                    presenter.onCoverClick(bookDetail, position);
                } else if (id == R.id.textView_addShelf) {
                    StatisticsManager.getInstance().logEvent("sj", "2", "sj", "书架",
                            "0", "sjtj", "书架推荐", "0", bookDetail.bookId, bookDetail.bookName, position + "", "5",
                            AppInfoProvider.getTrackInfo());
                    presenter.onAddShelfClick(bookDetail, position);
                } else if (id == R.id.textView_skipreader) {
                    StatisticsManager.getInstance().logEvent("sj", "2", "sj", "书架",
                            "0", "sjtj", "书架推荐", "0", bookDetail.bookId, bookDetail.bookName, position + "", "14",
                            AppInfoProvider.getTrackInfo());
                    presenter.onReadClick(bookDetail, position);
                }
            }
        }
        // Runs for every tap, including ones skipped by the debounce.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Both dimensions are exact regardless of the parent: a 1080 px screen gives 840 px wide
        // by 1080 px tall.
        int actualWidth = ScreenUtils.getScreenWidth(context) * 280 / 360;
        int actualHeight = actualWidth * 360 / 280;

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(actualWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(actualHeight, View.MeasureSpec.EXACTLY));
    }


    /**
     * 设置书架推荐presenter层
     *
     * @param presenter presenter
     */
    public void setShelfRcbPresenter(ShelfRcbPresenter presenter) {
        this.presenter = presenter;
    }
}
