package com.tormedex.templet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.store.Sj12View;
import com.tormedex.view.store.SjMoreTitleView;

import java.util.ArrayList;
import java.util.List;

import channel.ScrollCallback;
import presenter.TempletPresenter;

/**
 * An older store channel's page of templates (the older store pages host it and hand it what their presenter
 * loaded): each template as its title (with its "more" action) and its books, one row a book; a click opens the
 * book, the title's action its column ({@link TempletPresenter}). The page's types all take this plain form.
 */
public class ChannelPageFragment extends Fragment {

    private RecyclerView recyclerView;
    private final List<Object[]> rows = new ArrayList<>();
    private TempletPresenter presenter;
    private String[] channel;
    private ScrollCallback scrollListener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = viewType == 0 ? new SjMoreTitleView(parent.getContext(), presenter) : new Sj12View(parent.getContext(), presenter);
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            TempletInfo t = (TempletInfo) row[0];
            int index = (Integer) row[1], item = (Integer) row[2];
            if (item < 0) ((SjMoreTitleView) holder.itemView).bindData(t, index, position);
            else ((Sj12View) holder.itemView).bind(t, t.items.get(item), item, index);
        }

        @Override
        public int getItemViewType(int position) {
            return (Integer) rows.get(position)[2] < 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = new TempletPresenter((Activity) context);
        if (channel != null) presenter.setChannel(channel[0], channel[1], channel[2], channel[3]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (scrollListener == null) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollListener.stopScroll();
                else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollListener.startScroll();
            }
        });
        return recyclerView;
    }

    /** a column's templates, with its id, title and page type and the source its reports name */
    public void setTypedTempletDatas(String id, String title, String type, List<TempletInfo> templets, boolean isLoadMore, String from) {
        channel = new String[]{id, title, type, from};
        if (presenter != null) presenter.setChannel(id, title, type, from);
        rows.clear();
        if (templets != null) {
            for (int i = 0; i < templets.size(); i++) {
                TempletInfo t = templets.get(i);
                if (t == null) continue;
                if (!TextUtils.isEmpty(t.title)) rows.add(new Object[]{t, i, -1});
                for (int j = 0; t.items != null && j < t.items.size(); j++) rows.add(new Object[]{t, i, j});
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** told when the page starts and stops scrolling */
    public void setScrollListener(ScrollCallback listener) {
        scrollListener = listener;
    }

    /** a channel's templates (id and channel as the reports name them) */
    public void setTempletDatas(List<TempletInfo> templets, boolean isLoadMore, String id, String channelId, String from) {
        setTypedTempletDatas(TextUtils.isEmpty(channelId) ? id : channelId, "", "", templets, isLoadMore, from);
    }
}
