/*
 * Keeps its own list of blocks, refilled by resetData, and the index of the checked row, set by
 * setChecked. Both methods call notifyDataSetChanged so the list redraws. getView reuses recycled
 * rows and marks selected only the row whose position equals the checked index.
 */
package com.tormedex.activity.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookInfoResBeanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter groups of the chapter-group picker ({@link com.tormedex.dialog.ChapterBlockDialog}): one row a group,
 * its tips as the text; the checked group shows selected.
 */
public class BookDetailChapterSelectorAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Holds the caller's entries by copy into this list, so the caller's list changing later shows
     * only after the next resetData.
     */
    private final List<BookInfoResBeanInfo.BlockBean> blocks = new ArrayList<>();
    /**
     * -1 selects no row, since positions start at 0; setChecked does no range check, so an index
     * past the end also selects nothing.
     */
    private int checked = -1;

    public BookDetailChapterSelectorAdapter(Context context) {
        this.context = context;
    }

    public void resetData(List<BookInfoResBeanInfo.BlockBean> blockList) {
        blocks.clear();
        // A null list leaves the adapter empty, count 0, rather than failing.
        if (blockList != null) {
            blocks.addAll(blockList);
        }
        notifyDataSetChanged();
    }

    public void setChecked(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return blocks.size();
    }

    @Override
    public BookInfoResBeanInfo.BlockBean getItem(int position) {
        return blocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_detail_chapter_block, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_block);
        text.setText(getItem(position).tips);
        // Set on every bind because a recycled convertView may still carry the selected state of
        // another position.
        text.setSelected(position == checked);
        return convertView;
    }
}
