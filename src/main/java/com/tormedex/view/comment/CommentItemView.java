package com.tormedex.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.comment.BookCommentInfo;

/** One comment in a list: the writer and score on a line, then the text. */
public class CommentItemView extends LinearLayout {

    private final TextView userView;
    private final TextView contentView;
    private String from;

    public CommentItemView(Context context) {
        this(context, null);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        userView = new TextView(context);
        contentView = new TextView(context);
        addView(userView);
        addView(contentView);
    }

    /** A star value (0–5) rounded to the nearest half star. */
    public static float toStarValue(float star) {
        return Math.max(0f, Math.min(5f, Math.round(star * 2) / 2f));
    }

    public void setComment(BookCommentInfo comment) {
        userView.setText(comment.userName + "  " + toStarValue(comment.score / 2f));
        contentView.setText(comment.content);
    }

    /** The page the comment is shown on (its tag), handed on with a click. */
    public void setFrom(String from) {
        this.from = from;
    }
}
