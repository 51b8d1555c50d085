/*
 * A vertical list rebuilt from scratch on each setPeopleList call: the old rows are removed, and
 * each book gets a TextView with its name and author that opens that book's detail page when
 * tapped.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;

import java.util.List;

/** The books this book's readers also read, one line each; a tap opens that book's detail page. */
public class DetailPeopleLookView extends LinearLayout {

    public DetailPeopleLookView(Context context) {
        this(context, null);
    }

    public DetailPeopleLookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPeopleList(List<BookInfoResBeanInfo.OtherBook> books, BookDetailInfoResBean book) {
        // Clearing first makes repeated calls replace the rows rather than append to them; an
        // empty list leaves the view empty.
        removeAllViews();
        for (BookInfoResBeanInfo.OtherBook other : books) {
            TextView item = new TextView(getContext());
            item.setText(other.getOtherName() + " · " + other.getAuthor());
            item.setOnClickListener(v -> BookDetailActivity.launch(getContext(), other.getOtherId()));
            addView(item);
        }
    }
}
