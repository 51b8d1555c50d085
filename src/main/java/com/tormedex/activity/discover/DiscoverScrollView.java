/*
 * Builds a horizontally scrolling strip of banner images inside the inflated view_discover_style14
 * layout. bindData adds one ImageView per discover entry to the inner LinearLayout. It fills each
 * image from a bundled drawable or a remote URL and gives it a click listener bound to that entry.
 * On a click, the listener debounces, then branches on the entry's type to open a book detail
 * screen, a CenterDetailActivity page or a Navigator-built intent, logging analytics events along
 * the way.
 */
package com.tormedex.activity.discover;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import helper.EventTracker;

import java.util.HashMap;
import java.util.List;

import source.OperateSource;

import router.Navigator;

public class DiscoverScrollView extends RelativeLayout{

	private HorizontalScrollView mScrollview;
	private LinearLayout mLinearLayout;

	private DiscoverInfo.Discover discover;
	/**
	 * Every image's listener shares this field, so an accepted click on one banner also blocks
	 * clicks on the other banners for 500 ms.
	 */
	private long lastClickTime = 0;
	private Context mContext;
	
	public DiscoverScrollView(Context context) {
		this(context, null);
	}

	public DiscoverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
		initData();
	}

	/**
	 * Logs a banner click under "fx" with the entry type as the event key; callers pass empty
	 * strings for fields that do not apply (book clicks have no url or title, web clicks no id).
	 */
	private void addDiscoverClickLog(String bookId, String url, String type, String name) {
		HashMap<String, String> map = new HashMap<>();
		map.put("id", bookId);
		map.put("title", name);
		map.put("url", url);
		StatisticsManager.getInstance().logEvent("fx", "banner", type, map, null);
	}


	private void initData() {

	}



	private void initView() {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_discover_style14, this);
		mScrollview = (HorizontalScrollView) itemView.findViewById(R.id.scrollview);
		mLinearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
	}

	private void setListener(ImageView imageView, final DiscoverInfo.Discover mDiscover) {
		imageView.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				// Clicks within 500 ms of the last accepted one are ignored: after an accepted
				// click at 1000 ms, a click at 1300 ms (300 is not > 500) only reaches the
				// tracking call below.
				if (System.currentTimeMillis() - lastClickTime > 500) {
					lastClickTime = System.currentTimeMillis();
					if (mDiscover != null) {
						if (!TextUtils.isEmpty(mDiscover.type)) {
							if ("1".equals(mDiscover.type)) {
								Intent intent = new Intent();
								intent.setClass(getContext(), BookDetailActivity.class);
								intent.putExtra("bookId", mDiscover.strId);
								getContext().startActivity(intent);
								addDiscoverClickLog(mDiscover.strId, "", mDiscover.type, "");
								EventTracker.onEvent(getContext(), "find_page", "b_detail_value", 1);
								EventTracker.onEvent(getContext(), "from_findfrom_bd", null, 1);
								IssActivity.showActivity(getContext());
							} else if ("2".equals(mDiscover.type)) {
								// type 2 has no click action
							} else if ("3".equals(mDiscover.type)) {
								// Type 3 opens the url in CenterDetailActivity with page code
								// 1010; type 2 and unknown types open nothing.
								EventTracker.onEvent(getContext(), "find_page", "jinji_msg_value", 1);
								EventTracker.onEvent(getContext(), "from_findfrom_center", null, 1);
								addDiscoverClickLog("", mDiscover.url, mDiscover.type, mDiscover.strTitle);
								Intent intent = new Intent(getContext(), CenterDetailActivity.class);
								if (mDiscover.url.contains("http://")) {
									mDiscover.url = mDiscover.url.substring(7, mDiscover.url.length());
									ALog.debug("mImageViewNet:mDiscover.url:" + mDiscover.url);
								}
								intent.putExtra("url", mDiscover.url);
								intent.putExtra("web", "1010");
								intent.putExtra("notiTitle", mDiscover.strTitle);
								intent.putExtra("operatefrom", OperateSource.class.getSimpleName());
								getContext().startActivity(intent);
								IssActivity.showActivity(getContext());
							} else if ("10".equals(mDiscover.type)) {

								if (mDiscover.url.contains("http://")) {
									mDiscover.url = mDiscover.url.substring(7, mDiscover.url.length());
								}

								// Only type 10 routes through Navigator; a null intent means
								// nothing is opened, but the click is still reported before
								// returning.
								Intent intent = Navigator.getInstance().createIntent(getContext(), 2, mDiscover.url, mDiscover.strTitle, "53", mDiscover.p_type);
								if (null == intent) {
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
									return;
								}
								getContext().startActivity(intent);
								IssActivity.showActivity(getContext());


							}
						}
					}
				}
				// Every click that does not take the early return above reaches this line,
				// including debounced clicks and unrecognised types, so each tap is reported to
				// Sensors Analytics exactly once.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});
	}

	private ImageView mImageView;

	/**
	 * Each call appends one image per entry after any existing children; a null list leaves the
	 * strip unchanged.
	 */
	public void bindData(List<DiscoverInfo.Discover> listDiscover) {
		if (listDiscover != null) {
			for (int i = 0; i < listDiscover.size(); i++) {
				discover = listDiscover.get(i);
				mImageView = new ImageView(getContext());

				// Each banner is 302×120 dp with 15 dp top and left margins, converted to pixels
				// for the current screen density.
				RelativeLayout.LayoutParams lp = new LayoutParams(DimenUtils.dip2px(mContext, 302), DimenUtils.dip2px(mContext, 120));
				lp.topMargin = DimenUtils.dip2px(mContext, 15);
				lp.leftMargin = DimenUtils.dip2px(mContext, 15);
				mImageView.setLayoutParams(lp);
				mLinearLayout.addView(mImageView);

				// A non-zero localResStyle11 means a bundled drawable is shown; otherwise
				// discover.img is loaded remotely, and the cast requires mContext to be an
				// Activity.
				if (discover.localResStyle11 != 0) {
					mImageView.setImageResource(discover.localResStyle11);
				} else {
					ImageLoader2.getInstance().loadImage((Activity) mContext, mImageView, discover.img);
				}
				setListener(mImageView, discover);
			}
		}
	}
}
