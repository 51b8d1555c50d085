/*
 * Shows a single discover image and opens a destination when it is tapped. The constructor
 * inflates view_discover_style11 and attaches one click listener. bindData later stores the entry
 * and fills the image, and the listener reads the stored entry at click time, so rebinding changes
 * where a tap leads. Entries with a bundled drawable act as menu shortcuts chosen by mType. Other
 * entries branch on type the same way the scrolling banners do: book detail, a
 * CenterDetailActivity page or a Navigator-built intent.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.MainTypeActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import helper.EventTracker;

import java.util.HashMap;

import source.OperateSource;

import router.Navigator;

public class DiscoverStyle11View extends RelativeLayout{

	private ImageView imageView;
    /**
     * 这个 discover 用在图片点击处（两处地方用，一处正常，一处特殊）
     */
	private DiscoverInfo.Discover discover;
	/**
	 * Time of the last accepted click; a later click must come more than 500 ms after it to act.
	 */
	private long lastClickTime = 0;
	private Context mContext;
	
	public DiscoverStyle11View(Context context) {
		this(context, null);
	}

	public DiscoverStyle11View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
		initData();
		// The listener is attached before any data is bound; until bindData runs, discover is null
		// and a tap is only tracked.
		setListener();
	}

	/**
	 * Records a banner click with the entry type as event key; fields that do not apply are passed
	 * as empty strings.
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
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_discover_style11, this);
		imageView = (ImageView) itemView.findViewById(R.id.imageview);
	}

	private void setListener() {
		imageView.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented
			@Override
			public void onClick(View v) {
				if (System.currentTimeMillis() - lastClickTime > 500) {
					lastClickTime = System.currentTimeMillis();
					if (discover != null) {
						// A bundled drawable marks a menu entry: it is logged under "menu" by its
						// name and routed by mType rather than type.
						if (discover.localResStyle11 != 0) {
							StatisticsManager.getInstance().logEvent("fx", "menu", discover.name, null, null);
							// mType "9" opens MainTypeActivity instead of a web page.
							if (TextUtils.equals("9", discover.mType)) {
								MainTypeActivity.launch(mContext);
							} else {
								Intent intent = new Intent(mContext, CenterDetailActivity.class);
								intent.putExtra("notiTitle", discover.name);
								intent.putExtra("url", discover.url);
								HashMap<String, String> map = new HashMap<>();
								// mType picks the page code and the priMap type: "4" gives web
								// 1007 with type "2", "5" gives 1008 with type "1", "6" gives 1009
								// with an empty map, and any other value sends no web extra and an
								// empty map.
								if (TextUtils.equals(discover.mType, "4")) {
									map.put("type", "2");
									intent.putExtra("web", "1007");
								} else if (TextUtils.equals(discover.mType, "5")) {
									map.put("type", "1");
									intent.putExtra("web", "1008");
								} else if (TextUtils.equals(discover.mType, "6")) {
									intent.putExtra("web", "1009");
								}
								intent.putExtra("priMap", map);
								intent.putExtra("operatefrom", OperateSource.class.getSimpleName());
								mContext.startActivity(intent);
								IssActivity.showActivity(mContext);
							}

						} else {
							// Remote entries with an empty type do nothing on click; types 1, 3
							// and 10 open screens, while type 2 and unknown values do not.
							if (!TextUtils.isEmpty(discover.type)) {
								if ("1".equals(discover.type)) {
									Intent intent = new Intent();
									intent.setClass(getContext(), BookDetailActivity.class);
									intent.putExtra("bookId", discover.strId);
									getContext().startActivity(intent);
									addDiscoverClickLog(discover.strId, "", discover.type, "");
									EventTracker.onEvent(getContext(), "find_page", "b_detail_value", 1);
									EventTracker.onEvent(getContext(), "from_findfrom_bd", null, 1);
									IssActivity.showActivity(getContext());
								} else if ("2".equals(discover.type)) {
									// type 2 has no click action
								} else if ("3".equals(discover.type)) {
									EventTracker.onEvent(getContext(), "find_page", "jinji_msg_value", 1);
									EventTracker.onEvent(getContext(), "from_findfrom_center", null, 1);
									addDiscoverClickLog("", discover.url, discover.type, discover.strTitle);
									Intent intent = new Intent(getContext(), CenterDetailActivity.class);
									if (discover.url.contains("http://")) {
										discover.url = discover.url.substring(7, discover.url.length());
										ALog.debug("mImageViewNet:mDiscover.url:" + discover.url);
									}
									intent.putExtra("url", discover.url);
									intent.putExtra("web", "1010");
									intent.putExtra("notiTitle", discover.strTitle);
									intent.putExtra("operatefrom", OperateSource.class.getSimpleName());
									getContext().startActivity(intent);
									IssActivity.showActivity(getContext());
								} else if ("10".equals(discover.type)) {

									if (discover.url.contains("http://")) {
										discover.url = discover.url.substring(7, discover.url.length());
									}

									Intent intent = Navigator.getInstance().createIntent(getContext(), 2, discover.url, discover.strTitle, "53", discover.p_type);
									// No intent for this url: nothing opens, but the click is
									// still reported before the early return.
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
				}
				// Reached by debounced, null-entry and non-returning clicks alike, so each tap is
				// reported to Sensors Analytics once.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});
	}

	/**
	 * A null entry is ignored and leaves the previous entry and image in place; the remote-image
	 * branch casts mContext, so it must be an Activity.
	 */
	public void bindData(DiscoverInfo.Discover mDiscover) {
		if (mDiscover != null) {
			discover = mDiscover;
			if (mDiscover.localResStyle11 != 0) {
				imageView.setImageResource(mDiscover.localResStyle11);
			} else {
				ImageLoader2.getInstance().loadImage((Activity) mContext, imageView, mDiscover.img);
			}
		}
	}
}
