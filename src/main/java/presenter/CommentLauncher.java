package presenter;

import android.content.Context;

import com.tormedex.activity.comment.BookCommentMoreActivity;

/** Opens a book's comment page from its detail page (the "write a comment" and score links). */
public final class CommentLauncher {

    private CommentLauncher() {
    }

    public static void openSendComment(Context context, String bookId, String bookName, int from) {
        context.startActivity(BookCommentMoreActivity.intent(context, bookId, bookName, null, null));
    }
}
