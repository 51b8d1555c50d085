package com.tormedex.view.bookdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tormedex.bean.BookDetailInfoResBean;

/** The book's copyright line and disclaimer on its detail page. */
public class DetailCopyRightView extends TextView {

    public DetailCopyRightView(Context context) {
        super(context);
    }

    public DetailCopyRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCopyRight(BookDetailInfoResBean book) {
        String copyright = book.bookCopyright == null ? "" : book.bookCopyright;
        setText(TextUtils.isEmpty(book.bookDisclaimer) ? copyright : copyright + "\n" + book.bookDisclaimer);
    }
}
