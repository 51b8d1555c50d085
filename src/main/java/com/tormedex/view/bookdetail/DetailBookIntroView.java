/*
 * Inflates the intro layout, fills the introduction and a chapter line from two beans in bind, and
 * forwards taps on the chapter line to the presenter's onMenuClick.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;

import detail.DetailExtra;
import presenter.BookDetailPresenter;

/**
 * The book's introduction and its latest chapter on the detail page; a tap on the chapter line opens the
 * book's catalog through the presenter.
 */
public class DetailBookIntroView extends LinearLayout {

    private final TextView introView;
    private final TextView chapterView;
    private BookDetailPresenter presenter;

    public DetailBookIntroView(Context context) {
        this(context, null);
    }

    public DetailBookIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_book_detail_book_intro, this);
        introView = findViewById(R.id.textView_brief);
        chapterView = findViewById(R.id.tv_catelog);
        // The presenter is read at tap time, so setPresenter may come after construction; taps
        // before then do nothing.
        chapterView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onMenuClick();
            }
        });
    }

    public void setPresenter(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void bind(BookDetailInfoResBean book, BookInfoResBeanInfo.BookInfoResBean bookInfo, DetailExtra extra) {
        introView.setText(book.getIntroduction());
        BookInfoResBeanInfo.ChapterInfo latest = bookInfo.getBookLatestChapterBean();
        // When the book info has no latest chapter, the line shows the book's total chapter count
        // instead of a chapter name.
        chapterView.setText(latest == null ? book.getTotalChapterNum() : latest.getChapterName());
    }
}
