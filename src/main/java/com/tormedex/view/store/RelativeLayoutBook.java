/*
 * A RelativeLayout that adds one method for reporting a book item's exposure to analytics.
 * trackExposure checks its inputs on the calling thread, then on a background executor looks up
 * whether the book is already on the shelf, picks an action type, and sends a recommend event
 * whose read/add flag comes from readAdd.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import presenter.StoreActionListener;

import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.database.bean.BookInfo;

import com.iss.db.BookDbHelper;

public class RelativeLayoutBook extends RelativeLayout {
	public RelativeLayoutBook(Context context) {
		super(context);
	}

	public RelativeLayoutBook(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RelativeLayoutBook(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	public void trackExposure(StoreActionListener presenter, TempletInfo templetInfo, SubTempletInfo subTempletInfo, String readAdd, int posId, int templePos) {
		if (subTempletInfo == null) {
			return;
		}
		String titleTemplet = (templetInfo != null) ? templetInfo.title : "";
		if (presenter != null) {
			SensorInfo sensorInfo = subTempletInfo.sensor_info;
			// Nothing is sent when the presenter is null, or when the item lacks sensor info or a
			// non-empty logId.
			if (sensorInfo != null && !TextUtils.isEmpty(sensorInfo.logId)) {
				// The work runs off the calling thread because it includes a database lookup.
				BackgroundExecutor.execute(
						new Runnable() {
							@Override
							public void run() {
								// isAddBook starts true for any item with an id and turns false
								// only when the stored BookInfo has isAddBook equal to 2; an empty
								// id gives false with no lookup.
								boolean isAddBook = false;
								if (!TextUtils.isEmpty(subTempletInfo.id)) {
									isAddBook = true;
									BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), subTempletInfo.id);
									if (bookInfo != null && 2 == bookInfo.isAddBook) {
										isAddBook = false;
									}
								}
								String getcommenActionType;
								// Items of type "1" take their action type from the nested action,
								// all others from the item itself.
								if (TextUtils.equals("1", subTempletInfo.type)) {
									getcommenActionType = subTempletInfo.action.getCommenActionType();
								} else {
									getcommenActionType = subTempletInfo.getCommenActionType();
								}

								// readAdd "1" and "2" send the same event, differing only in that
								// flag; any other value sends nothing. posId and templePos go out
								// as strings, and a null templetInfo yields an empty title and id.
								if ("1".equals(readAdd)) {
									EventTracker.trackRecommend("bookcity_recommend", subTempletInfo.sensor_info.expId, subTempletInfo.sensor_info.strategyId, subTempletInfo.sensor_info.retrieveId, subTempletInfo.sensor_info.logId, "书城", presenter.getChannelName(), titleTemplet, templePos, "", "", subTempletInfo.id, subTempletInfo.title, isAddBook, "sc", "1", presenter.getChannelId(), presenter.getChannelName(), presenter.getChannelPosition(), (templetInfo != null) ? templetInfo.id : "", titleTemplet, "" + posId, "" + templePos, getcommenActionType);
								} else if ("2".equals(readAdd)) {
									EventTracker.trackRecommend("bookcity_recommend", subTempletInfo.sensor_info.expId, subTempletInfo.sensor_info.strategyId, subTempletInfo.sensor_info.retrieveId, subTempletInfo.sensor_info.logId, "书城", presenter.getChannelName(), titleTemplet, templePos, "", "", subTempletInfo.id, subTempletInfo.title, isAddBook, "sc", "2", presenter.getChannelId(), presenter.getChannelName(), presenter.getChannelPosition(), (templetInfo != null) ? templetInfo.id : "", titleTemplet, "" + posId, "" + templePos, getcommenActionType);
								}

							}
						});
			}
		}
	}
}
