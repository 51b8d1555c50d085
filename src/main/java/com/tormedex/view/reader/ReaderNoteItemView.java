/*
 * List row for one book note, showing the chapter name, the quoted text and, when present, the
 * user's note text. bind stores the note, and the click and long-click listeners installed at
 * construction forward it to the hosting ReaderCatelogActivity. The row must sit in that activity
 * and should be bound before it can be tapped.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.database.bean.BookNote;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.DensityUtil;

public class ReaderNoteItemView extends LinearLayout {

    public BookNote note;
    public LinearLayout noteLayout;
    public TextView titleView, showTextView, noteTextView;

    public ReaderNoteItemView(Context context) {
        this(context, null);
    }

    public ReaderNoteItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Returns whatever note was last bound, or null before the first bind.
     */
    public static BookNote getBookNote(ReaderNoteItemView readerNoteItemView) {
        return readerNoteItemView.note;
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);

        // Adds 15dp of padding on every side, converted to pixels for the current density.
        int padding = DensityUtil.dp2px(context, 15f);
        setPadding(padding, padding, padding, padding);

        LayoutInflater.from(context).inflate(R.layout.a_item_note, this, true);
        titleView = (TextView) findViewById(R.id.textView_chapterName);
        showTextView = (TextView) findViewById(R.id.textView_showText);
        noteTextView = (TextView) findViewById(R.id.textView_noteText);


        noteLayout = (LinearLayout) findViewById(R.id.layout_note);
        // Full-width, wrap-height list params, because the row is meant to sit directly in an
        // AbsListView.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setItemListeners();
    }

    public final void setItemListeners() {
        // The listeners read the note field at click time, so a reused row reports whichever note
        // was bound to it last.
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ReaderCatelogActivity) getContext()).onBookNoteItemClick(note);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((ReaderCatelogActivity) getContext()).onBookNoteItemLongClick(note);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * An empty or null noteText hides the whole note section. Visibility is set on every call
     * because a reused row may still show the previous note's state.
     */
    public void bind(BookNote note) {
        this.note = note;
        this.titleView.setText(note.chapterName);
        this.showTextView.setText(note.showText);
        if (TextUtils.isEmpty(note.noteText)) {
            this.noteLayout.setVisibility(GONE);
        } else {
            this.noteLayout.setVisibility(VISIBLE);
            this.noteTextView.setText(note.noteText);
        }
    }
}
