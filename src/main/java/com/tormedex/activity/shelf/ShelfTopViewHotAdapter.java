/*
 * Adapter for the shelf header's hot-word row. It shows at most the first five CellRechargeBean
 * entries as inflated text items, each with a divider that is hidden on the last visible entry.
 * Binding a row reports a show event and attaches a click listener, which passes the bean to
 * CellTrackHelper and reports the click to the Sensors SDK.
 */
package com.tormedex.activity.shelf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.CellTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ShelfTopViewHotAdapter
 * 书架头部热词列表
 *
 */
public class ShelfTopViewHotAdapter extends RecyclerView.Adapter<ShelfTopViewHotAdapter.TopViewHolder> {
    private List<CellRechargeBean> listBeans;

    private Context mContext;

    public ShelfTopViewHotAdapter(Context context) {
        this.mContext = context;
        listBeans = new ArrayList<>();
    }

    /**
     * Replaces the contents; a null list just clears them. No notify call is made here, so the new
     * entries appear after the RecyclerView's next notify or rebind.
     */
    public void addItems(List<CellRechargeBean> list) {
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.clear();
        }
        if (list != null) {
            listBeans.addAll(list);
        }
    }


    @Override
    public int getItemCount() {
        // Caps the row count at 5. Extra entries are kept but never shown.
        if (listBeans != null && listBeans.size() > 0) {
            return Math.min(5, listBeans.size());
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        if (listBeans != null && position < listBeans.size()) {
            final CellRechargeBean listBean = listBeans.get(position);
            if (listBean != null) {
                // maxSize mirrors the cap in getItemCount. With 8 entries it is 5, so only
                // position 4 hides its divider; with 3 entries, position 2 does.
                int maxSize = listBeans.size();
                if (listBeans.size() > 5) {
                    maxSize = 5;
                }
                holder.mLine.setVisibility((position == maxSize - 1) ? View.GONE : View.VISIBLE);
                holder.mText.setText(listBean.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // mContext must be an Activity here, or the cast throws
                        // ClassCastException.
                        CellTrackHelper.onCellClick((Activity) mContext, "sj", "书架", "hot_word", "热词", listBean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // This runs on every bind, so a row that scrolls back into view reports another
                // show event.
                CellTrackHelper.trackCellShow(mContext, "sj", "书架", "hot_word", "热词", listBean);
            }
        }
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(mContext, R.layout.item_view_shelf_top_hot, null);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }


    public class TopViewHolder extends RecyclerView.ViewHolder {
        private TextView mText;
        private View mLine;
        private RelativeLayout mRoot;

        public TopViewHolder(View view) {
            super(view);
            mRoot = view.findViewById(R.id.rl_root);
            mText = view.findViewById(R.id.tv_text);
            mLine = view.findViewById(R.id.line);
        }
    }
}
