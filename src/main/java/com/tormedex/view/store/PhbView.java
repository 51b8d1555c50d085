/*
 * Shows a horizontally scrolling row of ranked entries from one template, using a RecyclerView
 * inside an inflated layout. The presenter and row position are kept for the RankAdapter, which
 * receives the template's items in bindData. An item decoration spaces the first, middle and last
 * cards differently. The one-argument constructor alone leaves r and adapter unset; the
 * three-argument one builds both.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import com.tormedex.AppContextHolder;

import adapter.RankAdapter;

import java.util.ArrayList;

public class PhbView extends LinearLayout {

	public RecyclerView r;
	public RankAdapter adapter;
	public StoreActionListener presenter;
	public int position;
	public Context context;

	public PhbView(Context context) {
		super(context);
	}

	/**
	 * Fields are assigned before initRecyclerView because it reads this.context for the layout
	 * manager, and setupAdapter comes after because it attaches the adapter to r.
	 */
	public PhbView(Context context, StoreActionListener presenter, int position) {
		this(context);
		this.context = context;
		this.presenter = presenter;
		this.position = position;
		initRecyclerView(context);
		setupAdapter();
	}

	public final void setupAdapter() {
		adapter = new RankAdapter(presenter, position);
		r.setAdapter(adapter);
	}

	public final void initRecyclerView(Context context) {
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View viewrank = LayoutInflater.from(context).inflate(R.layout.view_rank, this);

		r = (RecyclerView) viewrank.findViewById(R.id.ll_content_layout);

		LinearLayoutManager layoutManager = new HorizontallyLayoutManager(this.context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
		// Each row gets its own pool, which keeps at most two spare views of view type 26.
		recycledViewPool.setMaxRecycledViews(26, 2);

		r.setRecycledViewPool(recycledViewPool);
		r.setLayoutManager(layoutManager);

		int firstItemSpacing = DimenUtils.dip2px(AppContextHolder.getAppContext(), 20);
		int itemSpacing = DimenUtils.dip2px(AppContextHolder.getAppContext(), 10);
		r.addItemDecoration(new ItemSpaceDecoration(firstItemSpacing, itemSpacing));
	}

	public void bindData(TempletInfo bean) {
		if (bean != null) {
			ArrayList<SubTempletInfo> templetInfoList = bean.items;
			adapter.setData(templetInfoList, bean);
			// Scrolling to 0 makes a rebound row start at its first card instead of keeping the
			// old offset; a null bean leaves the row as it was.
			r.scrollToPosition(0);
		}
	}

	/**
	 * Wider left space before the first item, extra right space after the last one.
	 */
	public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
		public int firstItemSpacing;
		public int spacing;

		public ItemSpaceDecoration(int firstItemSpacing, int spacing) {
			this.firstItemSpacing = firstItemSpacing;
			this.spacing = spacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// itemCount holds the last index, not the count: with 5 items it is 4, so position 4
			// gets spacing on both sides, 0 gets firstItemSpacing on the left, and 1 to 3 get
			// spacing on the left only. With one item, position 0 is matched first, so no right
			// gap is added.
			int itemCount = state.getItemCount() - 1;
			int position = parent.getChildLayoutPosition(view);
			if (position == RecyclerView.NO_POSITION) {
				return;
			} else if (position == 0) {
				outRect.set(firstItemSpacing, 0, 0, 0);
			} else if (position == itemCount) {
				outRect.set(spacing, 0, spacing, 0);
			} else {
				outRect.set(spacing, 0, 0, 0);
			}
		}
	}

}
