/*
 * Shows one book row in search results: bindData fills the cover, name, score, author, comic tag
 * and introduction from a BookDetailInfoResBean, and looks the book up in the local database to
 * pick the button label. Tapping the row opens the detail page for the bound book. The button
 * either continues reading or adds the book to the shelf through the SearchBooksPresenter, which
 * must be set before the button is tapped. The constructor inflates the layout before attaching
 * listeners, and bindData must run before the button can act, because both branches read fields
 * that bindData fills.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.SearchBooksPresenter;

import com.aikan.R;
import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.base.bookdetail.intent.BookDetailIntent;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import com.iss.db.BookDbHelper;
import util.FontHelper;

public class SearchBooksView extends RelativeLayout {

    /**
     * Time of the previous button tap in milliseconds, starting at zero so the first tap always
     * passes the one-second check.
     */
    public long lastClickTime;

    /**
     * Local database record for the bound book, fetched in bindData and reused by the button
     * listener so the action taken matches the label shown; null when the book has no record.
     */
    public BookInfo bookInfo;

    public AdapterImageView coverImage;
    public TextView bookName;
    public TextView fraction;
    public TextView author;
    public TextView introduction;
    public TextView comicTag; // 漫画标签
    public Button operateButton;
    public BookDetailInfoResBean bookDetail;
    public SearchBooksPresenter presenter;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public SearchBooksView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SearchBooksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views are found before setListeners runs, because setListeners attaches a listener to
        // operateButton and would fail on a null field.
        initViews();

        initAttributes();

        setListeners();
    }

    public final void initAttributes() {
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_searchbooks, this);

        coverImage = (AdapterImageView) view.findViewById(R.id.iv_book_icon);
        bookName = (TextView) view.findViewById(R.id.tv_book_name);
        fraction = (TextView) view.findViewById(R.id.tv_book_fraction);
        author = (TextView) view.findViewById(R.id.tv_book_author);
        introduction = (TextView) view.findViewById(R.id.tv_book_chapter_profile);
        comicTag = (TextView) view.findViewById(R.id.tv_comic);
        operateButton = (Button) view.findViewById(R.id.bt_operate);

        FontHelper.applyFont(bookName);
    }

    public final void setListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before the first bindData call there is no book to open, so a tap only reaches
                // the tracking call below.
                if (bookDetail != null) {
                    BookDetailIntent intent = BookDetailMR.Companion.get().bookDetail();
                    intent.setBookId(bookDetail.bookId);
                    intent.start();

                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        operateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long curClickTime = System.currentTimeMillis();
                // Taps less than one second apart are ignored, but lastClickTime is updated below
                // on every tap, so a run of quick taps keeps being ignored until a gap of more
                // than one second occurs.
                if (curClickTime - lastClickTime > 1000) {
                    // Same isAddBook check as the label in bindData, so the button does what its
                    // text says.
                    if (bookInfo != null && bookInfo.isAddBook == 2) {
                        presenter.continueReading(bookInfo);
                    } else {
                        presenter.addToShelf(bookDetail.bookId, bookDetail.isComic());
                    }
                }
                lastClickTime = curClickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Set search books presenter
     *
     * @param presenter input param
     */
    public void setSearchBooksPresenter(SearchBooksPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * bindData
     *
     * @param bookDetail book detail
     * @param position   int
     */
    public void bindData(BookDetailInfoResBean bookDetail, int position) {
        this.bookDetail = bookDetail;

        // VIP takes priority over the free mark, and a book matching neither gets an empty mark,
        // so every bind sets the cover mark.
        if (bookDetail.isVip()) {
            coverImage.setMark("VIP");
        } else if (bookDetail.isFreeBookOrUser()) {
            coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else {
            coverImage.setMark("");
        }
        ImageLoader2.getInstance().loadImage(getContext(), coverImage, bookDetail.coverWap);

        bookName.setText(bookDetail.bookName);
        // The score is joined to the unit character as text; for example, a score of 8.5 shows as
        // 8.5分.
        fraction.setText(bookDetail.getFraction() + "分");
        author.setText(bookDetail.author);


        if (bookDetail.isComic()) {
            comicTag.setVisibility(View.VISIBLE);
        } else {
            comicTag.setVisibility(View.GONE);
        }

        // The database lookup happens on each bind, and its result is kept in bookInfo for the
        // button click.
        bookInfo = BookDbHelper.findBookInfo(getContext(), bookDetail.bookId);
        if (bookInfo != null && bookInfo.isAddBook == 2) {
            operateButton.setText("继续阅读");
        } else {
            operateButton.setText("加入书架");
        }

        // isEmpty is true for both null and an empty string, so a missing introduction shows as
        // blank instead of being passed to the HTML parser.
        if (!TextUtils.isEmpty(bookDetail.introduction)) {
            introduction.setText(Html.fromHtml(bookDetail.introduction));
        } else {
            introduction.setText("");
        }
    }
}
