/*
 * Reads the comment bean and the book name from the launching intent and fills two text views of
 * the comment layout it shares with the comment page.
 */
package com.tormedex.activity.comment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.comment.BookCommentInfo;

/** One comment in full (extras tag_comment_bean, tag_book_name): the book, the writer and the text. */
public class BookCommentItemDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_book_comment_more);
        // Null when the extra is absent; the book name is still set, and the comment view is left
        // untouched, with user name and content otherwise joined by a line break.
        BookCommentInfo comment = (BookCommentInfo) getIntent().getSerializableExtra("tag_comment_bean");
        ((TextView) findViewById(R.id.tv_comment_book)).setText(getIntent().getStringExtra("tag_book_name"));
        if (comment != null) {
            ((TextView) findViewById(R.id.tv_comment_list)).setText(comment.userName + "\n" + comment.content);
        }
    }
}
