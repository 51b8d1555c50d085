/*
 * Builds a header with three horizontal sub-category lists and one horizontal rank list, each
 * filled through its own ClassifyAdapter that is created on demand. Each bind method creates its
 * adapter on the first call, capturing the presenter and categoryId the view holds at that moment,
 * and on later calls only pushes the new list. The rank list sits inside a frame container:
 * detachRankView pulls it out so a caller can show it elsewhere, and attachRankView puts it back.
 */
package com.tormedex.view;

import adapter.ClassifyAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ClassifyPresenter;

import com.aikan.R;
import com.tormedex.bean.classify.ClassifyLevelTwo;

import java.util.ArrayList;

public class ClassifyHeaderView extends LinearLayout {

    public RecyclerView sub1RecyclerView;
    public RecyclerView sub2RecyclerView;
    public RecyclerView sub3RecyclerView;

    public FrameLayout rankContainer;
    public RecyclerView rankRecyclerView;

    public ClassifyPresenter presenter;
    public String categoryId;

    public ClassifyAdapter rankAdapter;
    public ClassifyAdapter sub1Adapter;
    public ClassifyAdapter sub2Adapter;
    public ClassifyAdapter sub3Adapter;

    public ClassifyHeaderView(Context context) {
        this(context, null);
    }

    public ClassifyHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initExtra();
    }

    /**
     * Inflates the header layout with this view as root, then looks up the four lists and the rank
     * frame. All four lists get horizontal, non-reversed linear layout managers.
     */
    public final void initView() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_classify_header, this);
        sub1RecyclerView = (RecyclerView) findViewById(R.id.rv_classify_header_sub1);
        sub2RecyclerView = (RecyclerView) findViewById(R.id.rv_classify_header_sub2);
        sub3RecyclerView = (RecyclerView) findViewById(R.id.rv_classify_header_sub3);
        rankRecyclerView = (RecyclerView) findViewById(R.id.rv_classify_header_rank);
        rankContainer = (FrameLayout) findViewById(R.id.fl_classify_header_rank);

        sub1RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sub2RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sub3RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public final void initExtra() {

    }

    /**
     * Set this before the first bind call; an adapter that already exists keeps the presenter it
     * was built with.
     */
    public void setPresenter(ClassifyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same ordering rule as setPresenter: the id is read only when an adapter is first created.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The first call builds the adapter and attaches it. Later calls reuse it through updateData,
     * so on a rebind only the list changes, not the adapter.
     */
    public void bindSub1List(ArrayList<ClassifyLevelTwo> subList) {
        if (sub1Adapter == null) {
            sub1Adapter = new ClassifyAdapter(getContext(), subList, presenter, categoryId);
            sub1RecyclerView.setAdapter(sub1Adapter);
        } else {
            sub1Adapter.updateData(subList);
        }
    }

    public void bindSub2List(ArrayList subList) {
        if (sub2Adapter == null) {
            sub2Adapter = new ClassifyAdapter(getContext(), subList, presenter, categoryId);
            sub2RecyclerView.setAdapter(sub2Adapter);
        } else {
            sub2Adapter.updateData(subList);
        }
    }

    public void bindSub3List(ArrayList subList) {
        if(sub3Adapter == null) {
            sub3Adapter = new ClassifyAdapter(getContext(), subList, presenter, categoryId);
            sub3RecyclerView.setAdapter(sub3Adapter);
        } else {
            sub3Adapter.updateData(subList);
        }
    }

    /**
     * Gives the header height without the rank frame. For example, a measured height of 600 px
     * minus a 200 px rank frame gives 400. Both values stay zero until a measure pass has run.
     */
    public int getAllRecyclerViewHeight() {
        return getMeasuredHeight() - rankContainer.getMeasuredHeight();
    }

    public void attachRankView() {
        // indexOfChild returns -1 when the list is not in the frame, so this guard stops a second
        // call from adding the same child twice.
        if(rankContainer.indexOfChild(rankRecyclerView) >= 0) {
            return;
        }

        // The list must not still sit in another parent at this point, since ViewGroup.addView
        // throws for a child that already has one. Remove it from that parent first.
        rankContainer.addView(rankRecyclerView);
    }

    /**
     * 设置排行榜数据
     */
    public void bindRankList(ArrayList rankList) {
        // Unlike the sub lists, the rank adapter gets an extra true argument in its constructor.
        if(rankAdapter == null) {
            rankAdapter = new ClassifyAdapter(getContext(), rankList, presenter, categoryId, true);
            rankRecyclerView.setAdapter(rankAdapter);
        } else {
            rankAdapter.updateData(rankList);
        }
    }

    /**
     * 从这个组件移除排行的view
     * @return 排行的view
     */
    public View detachRankView() {
        // The removed list keeps its adapter and layout manager, so the returned view can be added
        // to another parent and later brought back with attachRankView.
        rankContainer.removeView(rankRecyclerView);

        return rankRecyclerView;
    }
}
