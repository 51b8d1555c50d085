/*
 * Renders one book of the youth-mode shelf: its cover, name, author and a manage-mode checkbox.
 * The constructor inflates the layout and fills the base-class view fields before attaching
 * listeners, so those fields exist before any click. bind stores the mode and shelf type from the
 * adapter item and fills the views. The cover's click and long-click listeners toggle the
 * selection in manage mode; otherwise they hand the book to the presenter, which must be set with
 * setTeeShelfPresenter first.
 */
package com.tormedex.view.teenager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.adapter.TeeShelfAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @description 青少年模式书架内部书籍控件
 */
public class TeeShelfItemBookView extends BaseTeeShelfView {

    public TextView nameView;
    public TextView authorView;

    public TeeShelfItemBookView(Context context) {
        this(context, null);
    }

    public TeeShelfItemBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: bindListeners uses bookCover, which initViews assigns.
        initViews();
        initExtra();
        bindListeners();
    }

    public final void initExtra() {
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.tee_shelf_book_item, this);
        bookCover = findViewById(R.id.imageview_book);
        checkBox = findViewById(R.id.cb_shelf_bookitem_manage);
        nameView = findViewById(R.id.tv_shelf_bookitem_bookname);
        authorView = findViewById(R.id.tv_shelf_bookitem_author);
    }


    /**
     * 绑定数据,刷新数据
     *
     * @param shelfItem  shelfItem
     * @param manageMode manageMode
     * @param shelfType  shelfType
     */
    public void bind(TeeShelfAdapter.ShelfItem shelfItem, boolean manageMode, int shelfType) {
        // Stored before the null check, so an item without a book still updates the mode that the
        // click listeners use.
        this.manageMode = manageMode;
        this.shelfType = shelfType;

        if (shelfItem.book == null) {
            return;
        }

        if (manageMode) {
            checkBox.setVisibility(VISIBLE);
            checkBox.setChecked(shelfItem.book.blnIsChecked);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the cell layout doesn't
            // shift between modes.
            checkBox.setVisibility(INVISIBLE);
        }

        this.bookInfo = shelfItem.book;

        String coverurl = bookInfo.coverurl;
        // With an empty URL the cover is left untouched, so a reused view keeps its previous
        // image.
        if (!TextUtils.isEmpty(coverurl)) {
            setBookCoverImage(coverurl);
        }

        nameView.setText(bookInfo.bookname);
        authorView.setText(bookInfo.author);
    }

    public final void bindListeners() {
        bookCover.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long timeInMillis = System.currentTimeMillis();
                // Debounce: a click within 200 ms of the previous one is ignored. For example,
                // taps at 0, 150 and 300 ms act only at 0, because every tap, acted on or not,
                // resets lastClickTime.
                if (timeInMillis - lastClickTime > 200) {
                    if (manageMode) {
                        toggleChecked();
                    } else {
                        presenter.openBook(bookInfo, bookCover);
                    }
                }
                lastClickTime = timeInMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bookCover.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long timeInMillis = System.currentTimeMillis();
                if (timeInMillis - lastLongClickTime > 200) {
                    if (manageMode) {
                        toggleChecked();
                    } else {
                        presenter.onBookLongClick(bookInfo.bookid);
                    }
                }
                lastLongClickTime = timeInMillis;

                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
}
