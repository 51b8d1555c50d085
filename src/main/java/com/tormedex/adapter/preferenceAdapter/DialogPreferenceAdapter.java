/*
 * Lists recommended books in a preference dialog, where tapping a cover toggles the book's
 * isSelect flag and redraws every row. Each bind sets the cover, a selection marker, dimmed or
 * full cover opacity, the name and the click count. It also reports an exposure event for each
 * book id once per list loaded through addItems.
 */
package com.tormedex.adapter.preferenceAdapter;

import stats.StatisticsManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.PreferenceSetRecommendInfo;
import com.tormedex.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogPreferenceAdapter extends RecyclerView.Adapter<DialogPreferenceAdapter.PreferenceViewHolder> {

    public Context context;
    public List<PreferenceSetRecommendInfo.BookInfo> books;
    /**
     * Book ids already reported as shown; addItems clears it, so a newly loaded list is reported
     * again.
     */
    private final Set<Object> exposedBookIds = new HashSet<>();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public DialogPreferenceAdapter(Context context) {
        this.context = context;
        this.books = new ArrayList<>();
    }

    @NonNull
    @Override
    public PreferenceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.dialog_preference_set_item, null);
        return new PreferenceViewHolder(view);
    }

    /**
     * @param list 数据源
     */
    public void addItems(List<PreferenceSetRecommendInfo.BookInfo> list) {
        // Replaces the books without notifying the view, so callers must trigger the redraw; a
        // null list leaves it empty.
        if (books != null && books.size() > 0) {
            books.clear();
        }
        exposedBookIds.clear();
        if (list != null) {
            books.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        if (books != null) {
            return books.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder viewHolder, final int i) {
        if (books != null && i < books.size()) {
            final PreferenceSetRecommendInfo.BookInfo bookInfo = books.get(i);
            if (bookInfo != null) {
                ImageLoader2.getInstance().loadImage(context, viewHolder.coverView, bookInfo.coverWap);
                // Selected covers draw fully opaque (255) and unselected ones at 140 of 255, about
                // 55%, so the choice shows on the cover as well as on the marker.
                viewHolder.selectView.setSelected(bookInfo.isSelect);
                if (bookInfo.isSelect) {
                    viewHolder.coverView.setImgAlpha(255);
                } else {
                    viewHolder.coverView.setImgAlpha(140);
                }
                // Names and click counts are trimmed of surrounding whitespace before they are
                // shown.
                viewHolder.nameView.setText(bookInfo.bookName.trim());
                viewHolder.descView.setText(bookInfo.clickNum.trim());
                // A new listener is set on each bind and captures this row's book, so a recycled
                // holder never toggles the book it showed before.
                viewHolder
                        .coverView
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        // The flag lives on the book object, so it survives
                                        // recycling and is what the next bind reads; the whole
                                        // list is redrawn, not just this row.
                                        bookInfo.isSelect = !bookInfo.isSelect;
                                        DialogPreferenceAdapter.this.notifyDataSetChanged();
                                        // Reports the click to the Sensors Data analytics SDK
                                        // after the state has changed.
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                // Sent only the first time each book is bound, so rebinds do not repeat it.
                if (exposedBookIds.add(bookInfo.bookId)) {
                StatisticsManager
                        .getInstance()
                        .trackEvent("preference_dialog",
                                "1",
                                "preference_dialog",
                                "偏好设置",
                                "0",
                                "0",
                                "推荐书籍",
                                "0",
                                bookInfo.bookId,
                                bookInfo.bookName,
                                "0",
                                "",
                                AppInfoProvider.getTrackInfo());
                }
            }
        }
    }

    /**
     * Looks up each child view once by id, so binds do not search the layout again.
     */
    public class PreferenceViewHolder extends RecyclerView.ViewHolder {
        public BookImageView coverView;
        public ImageView selectView;
        public TextView nameView;
        public TextView descView;

        public PreferenceViewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout = itemView.findViewById(R.id.rl_root);
            coverView = itemView.findViewById(R.id.imageview);
            selectView = itemView.findViewById(R.id.imageview_select);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_des);
        }
    }

}
