/*
 * Note list panel: a ListView backed by a BookNoteAdapter, with a message TextView handed to the
 * adapter at construction. clearNotes, deleteNote and addNotes only forward to the adapter, which
 * holds the items.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.BookNoteAdapter;
import com.tormedex.database.bean.BookNote;

import java.util.List;

public class ReaderNoteView extends FrameLayout {
    public ListView listView;
    public TextView messageView;
    public BookNoteAdapter adapter;

    public ReaderNoteView(Context context) {
        this(context, null);
    }

    public ReaderNoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_note, this, true);
        listView = (ListView) findViewById(R.id.listView_note);
        messageView = (TextView) findViewById(R.id.textView_noteMessage);
        // messageView goes to the adapter here, and this view never touches it again.
        adapter = new BookNoteAdapter(getContext(), messageView);
        listView.setAdapter(adapter);
    }

    public void clearNotes() {
        adapter.clear();
    }

    public void deleteNote(BookNote note) {
        adapter.deleteItem(note);
    }

    /**
     * isDarkTheme is passed along with the notes so the adapter can use it.
     */
    public void addNotes(List<BookNote> bookNotes, boolean isDarkTheme) {
        adapter.addItem(bookNotes, isDarkTheme);
    }
}
