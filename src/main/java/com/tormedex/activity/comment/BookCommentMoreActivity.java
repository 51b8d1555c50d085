package com.tormedex.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.aikan.R;

/**
 * A book's comment page, as the detail page opens it (extras tag_book_id, tag_book_name, tag_book_cover,
 * tag_book_score): the book's name and score, and that no comments are held for it yet (the local server keeps
 * none).
 */
public class BookCommentMoreActivity extends Activity {

    public static Intent intent(Context context, String bookId, String bookName, String cover, String score) {
        return new Intent(context, BookCommentMoreActivity.class).putExtra("tag_book_name", "" + bookName)
                .putExtra("tag_book_id", bookId).putExtra("tag_book_cover", cover).putExtra("tag_book_score", score);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_book_comment_more);
        ((TextView) findViewById(R.id.tv_comment_book)).setText(getIntent().getStringExtra("tag_book_name") + "  "
                + getIntent().getStringExtra("tag_book_score"));
        ((TextView) findViewById(R.id.tv_comment_list)).setText(R.string.str_comment_empty);
    }
}
