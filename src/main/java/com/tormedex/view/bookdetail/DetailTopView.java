/*
 * Inflates the detail page's header, holds an optional alias and a presenter, and in setBookInfo
 * fills the name, author, status with score, and the cover from a book bean. The name is written
 * only in setBookInfo, so setBookAlia must come before it for the alias to show. The cover is
 * requested from ImageLoader2 with the bean's getCoverWap value and the default icon resource.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;

import presenter.BookDetailPresenter;
import util.ImageLoader2;

/**
 * The top of the book detail page (the page's default style): the cover (a tap goes to the presenter), the
 * book's name (or the alias it was opened under), author, status and score.
 */
public class DetailTopView extends LinearLayout {

    private final ImageView coverView;
    private final TextView nameView;
    private final TextView authorView;
    private final TextView infoView;
    private String bookAlia;
    private BookDetailPresenter presenter;

    public DetailTopView(Context context) {
        this(context, null);
    }

    public DetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_book_detail_top, this);
        coverView = findViewById(R.id.imageView_cover);
        nameView = findViewById(R.id.tv_bookName);
        authorView = findViewById(R.id.textView_author);
        infoView = findViewById(R.id.textView_bookStatus);
        // The presenter is read at tap time; without one, a cover tap is ignored.
        coverView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onCoverClick();
            }
        });
    }

    public void setPresenter(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void setBookAlia(String bookAlia) {
        this.bookAlia = bookAlia;
    }

    public void setBookInfo(BookDetailInfoResBean book) {
        // A null or empty alias falls back to the book's own name.
        nameView.setText(TextUtils.isEmpty(bookAlia) ? book.getBookName() : bookAlia);
        authorView.setText(book.getAuthor());
        // The score is added after two spaces only when it is non-empty; e.g. status "Done" and
        // score "9.1" show "Done  9.1".
        infoView.setText(TextUtils.isEmpty(book.score) ? book.getStatusShow() : book.getStatusShow() + "  " + book.score);
        ImageLoader2.getInstance().loadImage(getContext(), coverView, book.getCoverWap(), R.drawable.aa_default_icon);
    }

    public ImageView getBookCover() {
        return coverView;
    }
}
