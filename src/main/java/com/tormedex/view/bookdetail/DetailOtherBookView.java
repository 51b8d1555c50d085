package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookInfoResBeanInfo;

/** The author's other book on a detail page: its name and author; a tap opens its own detail page. */
public class DetailOtherBookView extends TextView {

    public DetailOtherBookView(Context context) {
        super(context);
    }

    public DetailOtherBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuthorBook(String author, BookInfoResBeanInfo.OtherBook book) {
        setText(book.getOtherName() + " · " + author);
        setOnClickListener(v -> BookDetailActivity.launch(getContext(), book.getOtherId()));
    }
}
