/*
 * Builds its view tree in code: a vertical column holding a title, a list area and a close text
 * that dismisses the dialog. setBooks refills only the list area, with one text row per
 * recommended book's name.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.PreferenceSetRecommendInfo;

import java.util.List;

/** The books recommended for the user's new reading preferences, under a title, with a button that closes it. */
public class PreferenceSetDialog extends Dialog {

    private final LinearLayout books;

    public PreferenceSetDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, truncating the result. At a density of 2.0 the padding is 32
        // px, and at 2.625 it is 42 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("为你推荐");
        title.setTextSize(18);
        root.addView(title);
        books = new LinearLayout(context);
        books.setOrientation(LinearLayout.VERTICAL);
        root.addView(books);
        TextView close = new TextView(context);
        close.setText("知道了");
        close.setPadding(0, pad, 0, 0);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }

    public void setBooks(List<PreferenceSetRecommendInfo.BookInfo> bookList) {
        // Clears earlier rows so repeated calls replace the list instead of appending to it. An
        // empty list leaves only the title and button, and a null list throws a
        // NullPointerException in the loop.
        books.removeAllViews();
        for (PreferenceSetRecommendInfo.BookInfo book : bookList) {
            TextView name = new TextView(getContext());
            name.setText(book.bookName);
            books.addView(name);
        }
    }
}
