package com.tormedex.view.comment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.bean.comment.BookCommentInfo;

import java.util.List;

/**
 * The comments of a book on its detail page: a title that opens the book's comment page, then up to two comments
 * (the title says there are none yet when the list is empty).
 */
public class CommentBookDetailView extends LinearLayout {

    private final TextView titleView;

    public CommentBookDetailView(Context context) {
        this(context, null);
    }

    public CommentBookDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setComments(List<BookCommentInfo> comments, String bookId, String bookName, String score,
                            String coverUrl, String commentNum) {
        removeViews(1, getChildCount() - 1);
        boolean empty = comments == null || comments.isEmpty();
        titleView.setText(empty ? R.string.str_comment_empty : R.string.str_comment_qx);
        for (int i = 0; !empty && i < Math.min(2, comments.size()); i++) {
            CommentItemView item = new CommentItemView(getContext());
            item.setComment(comments.get(i));
            addView(item);
        }
        titleView.setOnClickListener(v -> getContext().startActivity(BookCommentMoreActivity.intent(getContext(),
                bookId, bookName, coverUrl, score)));
    }
}
