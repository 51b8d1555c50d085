/*
 * Holds comic chapters in load order for a RecyclerView. It keeps a parallel list of chapter ids
 * that is used to drop duplicates, find a block's start row and report the last id for paging.
 * Each row shows only the chapter name, and each row view carries its chapter bean as a tag so
 * that the click listener can pass the bean to the registered OnItemClickListener.
 */
package com.tormedex.activity.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.comic.ComicChapterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 漫画动漫章节Adapter
 *
 */
public class ComicDetailChapterAdapter extends RecyclerView.Adapter<ComicDetailChapterAdapter.ViewHolder> {

    /**
     * Set through setOnItemClickListener; row clicks are ignored while it is null.
     */
    public OnItemClickListener mOnItemClickLitener;
    /**
     * Log tag
     */
    private static final String TAG = "ComicDetailChapterAdapter";

    private Context mContext;
    /**
     * Kept in the same order and length as chapterIdList, because addChapterItem adds to both
     * together and clears both together.
     */
    private ArrayList<ComicChapterBean> listBookChapter;

    /**
     * 章节Id列表，每次对比用的
     */
    private ArrayList<String> chapterIdList;

    public ComicDetailChapterAdapter(Context context) {
        this.mContext = context;
        listBookChapter = new ArrayList<ComicChapterBean>();
        chapterIdList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.a_item_chapter, null);
        // Views are recycled, so the bean is read from the tag when the click happens instead of
        // being captured here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, (ComicChapterBean) v.getTag());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ComicChapterBean chapterBean = listBookChapter.get(position);
        setData(chapterBean, holder);
        // The tag is refreshed on every bind, so a recycled row reports the chapter it shows now.
        holder.itemView.setTag(chapterBean);
    }

    public void setData(final ComicChapterBean chapterBean, ViewHolder holder) {
        // Clearing first means a null bean leaves an empty name instead of a recycled row's old
        // text.
        initData(holder);
        if (chapterBean != null) {
            holder.textView_name.setText(chapterBean.cn + "");
        }
    }

    private void initData(ViewHolder holder) {
        holder.textView_name.setText("");
    }

    @Override
    public int getItemCount() {
        return listBookChapter.size();
    }

    /**
     * 新加数据追加到尾部
     *
     * @param addChapterList 新的数据
     * @param isAll          是否全部刷新
     */
    public void addChapterItem(List<ComicChapterBean> addChapterList, boolean isAll) {
        // Example: isAll true with [a,b] after [x,y] gives [a,b]. isAll false with [b,c] after
        // [a,b] gives [a,b,c], because b's cid is already present.
        if (isAll) {
            listBookChapter.clear();
            chapterIdList.clear();
        }
        // An empty page still triggers a redraw, so a list that was just cleared shows as empty.
        if (addChapterList == null || addChapterList.size() <= 0) {
            notifyDataSetChanged();
            return;
        }
        for (ComicChapterBean chapterBean : addChapterList) {
            // contains scans the whole id list, so each added chapter costs time in proportion to
            // the chapters already loaded.
            if (!chapterIdList.contains(chapterBean.cid)) {
                listBookChapter.add(chapterBean);
                chapterIdList.add(chapterBean.cid);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 获取列表数据，不是拷贝的数据，不建议在这里删除或操作数据，因为是直接的list数据
     *
     * @return 返回章节列表
     */
    public ArrayList<ComicChapterBean> getChapterList() {
        return listBookChapter;
    }

    public int getIndex(BookInfoResBeanInfo.BlockBean blockBean) {
        // Returns -1 when the block's startId has not been loaded yet.
        int position = chapterIdList.indexOf(blockBean.startId);
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView_name;

        /**
         * 付费标识
         */
        public TextView textView_fee_tips;

        public ViewHolder(View view) {
            super(view);
            textView_name = (TextView) view.findViewById(R.id.textView_name);
            textView_fee_tips = (TextView) view.findViewById(R.id.textView_fee_tips);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ComicChapterBean chapterBean);
    }

    /**
     * @param listener Click Listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickLitener = listener;
    }

    public String getLastChapterId() {
        // Returns an empty string when nothing is loaded, the same cursor the activity passes on
        // its first request.
        if (chapterIdList.size() > 0) {
            return chapterIdList.get(chapterIdList.size() - 1);
        }
        return "";
    }
}
