/*
 * Renders one book row with a cover, title, intro, author and up to two tag labels, all filled
 * from a single SubTempletInfo. The listener passed to the constructor is not kept, so the code
 * that creates the row attaches any click handling.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.view.AdapterImageView;

import util.FontHelper;
import util.ImageLoader2;

import java.util.List;

public class JJSJEJ0ItemBookView extends RelativeLayout {
    public Context context;

    public AdapterImageView coverView;
    public TextView titleView;
    public TextView introView;
    public TextView authorView;
    public TextView mark1View;
    public TextView mark2View;

    public JJSJEJ0ItemBookView(Context context, StoreActionListener listener) {
        super(context);
        this.context = context;
        initViews();
        initListeners();
        initData();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_vipbookitem, this);
        titleView = view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleView);
        introView = view.findViewById(R.id.textview_intro);
        authorView = view.findViewById(R.id.textview_author);
        mark1View = view.findViewById(R.id.tv_mark_1);
        mark2View = view.findViewById(R.id.tv_mark_2);
        coverView = view.findViewById(R.id.imageview);
    }

    public final void initListeners() {
    }

    public final void initData() {
    }

    /**
     * A null entry returns at once and leaves whatever an earlier bind displayed.
     */
    public void bindData(SubTempletInfo data) {
        if (data == null) {
            return;
        }
        titleView.setText(data.title);
        introView.setText(data.desc);
        authorView.setText(data.author);
        String url = "";
        if (data.img_url != null && data.img_url.size() > 0) {
            url = data.img_url.get(0);
        }
        // The badge checks run in priority order: marketStatus equal to 12 shows "VIP", then a
        // free book, then a limited-time-free book, otherwise an empty mark. A book matching both
        // the first and the second check therefore shows only "VIP".
        if (data.marketStatus == 12) {
            coverView.setMark("VIP");
        } else if (data.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (data.isLimitFree()) {
            coverView.setBookMark("限免", "#FF5C10");
        } else {
            coverView.setMark("");
        }
        // Set on every bind regardless of which badge branch ran.
        coverView.setSingBook(data.isSingBook());

        // An empty URL skips the load, leaving the cover image unchanged.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, url, -10);
        }
        List<String> marks = data.book_marks;
        // With ["A","B","C"] only A and B are shown and the rest are ignored. With ["A"] the
        // second label is hidden, and with null or an empty list both labels are hidden.
        if (marks != null && marks.size() > 0) {
            if (marks.size() > 1) {
                mark1View.setText(marks.get(0));
                mark1View.setVisibility(VISIBLE);
                mark2View.setText(marks.get(1));
                mark2View.setVisibility(VISIBLE);
            } else {
                mark1View.setText(marks.get(0));
                mark1View.setVisibility(VISIBLE);
                mark2View.setVisibility(GONE);
            }
        } else {
            mark1View.setVisibility(GONE);
            mark2View.setVisibility(GONE);
        }
    }
}
