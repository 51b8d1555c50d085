/*
 * One card in a horizontal rank list: a titled box of three books plus a more link that opens the
 * full ranking. bindData stores the sub-template, parent template and index, parses the rank type
 * and id from the action's data_id, and binds the first three child items into the three
 * SingleRankBookView slots. The more link reads those stored fields when clicked, so before a bind
 * it does nothing.
 */
package com.tormedex.view.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

import java.util.List;

public class RankBookItem extends LinearLayout {

	public TextView moreView;
	public TextView titleView;
	public SingleRankBookView bookView1;
	public SingleRankBookView bookView2;
	public SingleRankBookView bookView3;
	public SubTempletInfo subTempletInfo;
	public StoreActionListener presenter;
	public Context context;
	public TempletInfo templetInfo;
	public int index;
	public String rankType;
	public String rankId;

	public RankBookItem(Context context, StoreActionListener presenter) {
		super(context);
		this.presenter = presenter;
		this.context = context;
		initView(context);
		initListeners();
	}

	public RankBookItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
		initListeners();
	}

	public final void initListeners() {
		moreView.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				if (subTempletInfo != null) {
					// context must be an Activity, since it is cast for the launch; index is
					// passed as both the template and the item position in the log call.
					RankTopActivity.lauch((Activity) context, rankType, rankId);
					presenter.logItemClick(templetInfo, index, subTempletInfo, index, "8");
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, int index) {
		// If either argument is null the call is ignored and the card keeps its earlier data.
		if (subTempletInfo != null && templetInfo != null) {
			this.subTempletInfo = subTempletInfo;
			this.templetInfo = templetInfo;
			this.index = index;

			List<SubTempletInfo> items = subTempletInfo.items;
			titleView.setText(subTempletInfo.title);

			// data_id has the form "<rankType>_<rankId>"
			String data_id = subTempletInfo.action.data_id;
			// A data_id of "3_12" gives rankType "3" and rankId "12"; with no underscore both keep
			// their earlier values, and parts after a second underscore are dropped.
			if (data_id.contains("_")) {
				String[] split = data_id.split("_");
				rankType = split[0];
				rankId = split[1];
			}

			// Books are bound only when there are at least three items; with fewer the slots keep
			// what they showed before. Each slot gets its position, 0 to 2, and the card's index
			// and title.
			if (items != null && items.size() > 2) {
				SubTempletInfo subTempletInfo1 = items.get(0);
				SubTempletInfo subTempletInfo2 = items.get(1);
				SubTempletInfo subTempletInfo3 = items.get(2);

				bookView1.setTempletPresenter(presenter);
				bookView2.setTempletPresenter(presenter);
				bookView3.setTempletPresenter(presenter);

				bookView1.bind(subTempletInfo1, templetInfo, false, 11, 0, index, subTempletInfo.title);
				bookView2.bind(subTempletInfo2, templetInfo, false, 11, 1, index, subTempletInfo.title);
				bookView3.bind(subTempletInfo3, templetInfo, false, 11, 2, index, subTempletInfo.title);
			}
		}
	}

	public final void initView(Context context) {
		int width = ScreenUtils.getScreenWidth(context);
		// Card width is 260/360 of the screen width in integer math: a 1080 px screen gives 1080 *
		// 260 / 360 = 780 px.
		int itemWidth = width * 260 / 360;

		int padding = DimenUtils.dip2px(context, 12);

		setLayoutParams(new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.drawable.bg_shape_rank);
		setPadding(0, padding, 0, padding);
		setOrientation(LinearLayout.VERTICAL);
		View viewRankItem = LayoutInflater.from(context).inflate(R.layout.view_rank_item, this);

		bookView1 = (SingleRankBookView) viewRankItem.findViewById(R.id.siglebook1);
		bookView2 = (SingleRankBookView) viewRankItem.findViewById(R.id.siglebook2);
		bookView3 = (SingleRankBookView) viewRankItem.findViewById(R.id.siglebook3);

		titleView = (TextView) viewRankItem.findViewById(R.id.tv_rank_title);
		moreView = (TextView) viewRankItem.findViewById(R.id.tv_rank_more);
	}
}
