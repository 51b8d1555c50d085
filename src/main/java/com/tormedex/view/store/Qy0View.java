/*
 * A horizontally scrolling strip of image shortcuts that open store screens and report which one
 * was tapped. Each image sends its click to onClick, which drops taps within 500 ms of the last
 * accepted one, launches the screen for the tapped image, and logs a short module code through the
 * presenter. Every click, accepted or not, is also passed to the Sensors Data tracker.
 */
package com.tormedex.view.store;

import net.NetFixHelper;

import helper.EventTracker;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.MainTypeActivity;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class Qy0View extends HorizontalScrollView implements View.OnClickListener {

	public StoreActionListener presenter;
	public Context context;
	public long lastClickTime = 0;

	public Qy0View(Context context, StoreActionListener presenter) {
		super(context);
		this.presenter = presenter;
		this.context = context;
		initView();
		initData();
		initListeners();
	}

	public final void initView() {
		setClipToPadding(true);
		int padding = DimenUtils.dip2px(context, 20);
		// 20 dp padding at each end, with clipping to padding turned off afterwards, lets content
		// scroll under the padding while resting inset at both ends.
		setPadding(padding, 0, padding, 0);
		setHorizontalScrollBarEnabled(false);
		setClipToPadding(false);

		// HorizontalScrollView holds one direct child, so the inflated layout's root becomes that
		// child.
		View view = LayoutInflater.from(context).inflate(R.layout.view_store_qy0, this);

		view.findViewById(R.id.imageviewqy0).setOnClickListener(this);
		view.findViewById(R.id.imageviewqy1).setOnClickListener(this);
		view.findViewById(R.id.imageviewqy2).setOnClickListener(this);
		view.findViewById(R.id.imageviewqy3).setOnClickListener(this);
		view.findViewById(R.id.imageviewqy4).setOnClickListener(this);
	}

	public final void initListeners() {

	}

	public final void initData() {

	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		long new_time = System.currentTimeMillis();
		// ignore clicks within 500ms of the previous one
		if (new_time - lastClickTime > 500) {
			// sc holds the module code for the log; an id with no case, such as imageviewqy4,
			// launches nothing and logs an empty code.
			String sc = "";
			switch (v.getId()) {
				case R.id.imageviewqy0:
					MainTypeDetailActivity.launchVip(context, "VIP书库", "");
					sc = "vipsk";
					break;
				case R.id.imageviewqy1:
					MainTypeActivity.launch(context);
					sc = "fl";
					break;
				case R.id.imageviewqy2:
					EventTracker.onEvent("书城 送代金券图");
					RightsCenterActivity.launch(context);
					sc = "myvip";
					break;
				case R.id.imageviewqy3:
					Intent intentChargeCenter = new Intent(context, CenterDetailActivity.class);
					intentChargeCenter.putExtra("url", NetFixHelper.getGradeUrl());
					intentChargeCenter.putExtra("notiTitle", "等级");
					intentChargeCenter.putExtra("web", "1020");
					context.startActivity(intentChargeCenter);
					sc = "czzx";
					break;
				default:
					break;
			}

			presenter.logModuleClick("qy0", sc);
			// lastClickTime moves only on accepted clicks: after one at 1000 ms, a tap at 1400 ms
			// is dropped, while one at 1600 ms passes since 600 > 500.
			lastClickTime = new_time;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
