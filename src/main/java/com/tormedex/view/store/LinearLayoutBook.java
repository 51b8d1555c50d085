/*
 * A LinearLayout that adds one job: reporting a recommendation event for a book entry through
 * EventTracker. Cheap checks run on the caller's thread and skip the report when the entry, the
 * listener or the sensor log id is missing. The rest runs on BackgroundExecutor. That part looks
 * the book up in the local database to get the shelf flag, picks an action type, and sends the
 * event with fields taken from the entry's sensor_info and the listener. Only btnName "1" or "2"
 * sends anything.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import presenter.StoreActionListener;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.database.bean.BookInfo;

import com.iss.db.BookDbHelper;

public class LinearLayoutBook extends LinearLayout {

    public LinearLayoutBook(Context context) {
        super(context);
    }

    public LinearLayoutBook(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutBook(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * position and size are sent as strings at the end of the call, and size is also passed once
     * as an int.
     */
    public void trackBookEvent(final StoreActionListener listener, final TempletInfo templetInfo, final SubTempletInfo subTemplet, final String btnName, final int position, final int size) {
        if (subTemplet == null) {
            return;
        }
        String mTitle = "";
        if (templetInfo != null) {
            mTitle = templetInfo.title;
        }
        // All of these checks happen before anything is scheduled, so an entry without a log id
        // costs no background work.
        if (listener == null || subTemplet.sensor_info == null || TextUtils.isEmpty(subTemplet.sensor_info.logId)) {
            return;
        }

        // Final copies so the anonymous Runnable can capture them; with no template, both the
        // module name and the template id are empty strings.
        final String module_name = mTitle;
        final String templetId = templetInfo != null ? templetInfo.id : "";
        // The database lookup runs off the calling thread, and the event is sent later from that
        // executor.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean bookInCase = false;
                // The flag stays false for an empty id. For a non-empty id it is false only when
                // the book is found with isAddBook equal to 2; a missing record or any other value
                // gives true.
                if (!TextUtils.isEmpty(subTemplet.id)) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), subTemplet.id);
                    if (bookInfo != null && 2 == bookInfo.isAddBook) {
                        bookInCase = false;
                    } else {
                        bookInCase = true;
                    }
                }
                //事件收集统计
                String action_type;

                // When type is "1" the action type comes from the entry's action object, so action
                // must be non-null in that case; otherwise the entry computes its own.
                if (TextUtils.equals("1", subTemplet.type)) {
                    action_type = subTemplet.action.getCommenActionType();
                } else {
                    action_type = subTemplet.getCommenActionType();
                }


                // The two branches differ only in the argument after "sc", which is "1" or "2".
                // Any other btnName, including null, sends no event.
                if ("1".equals(btnName)) {

                    EventTracker.trackRecommend("bookcity_recommend",
                            subTemplet.sensor_info.expId,
                            subTemplet.sensor_info.strategyId,
                            subTemplet.sensor_info.retrieveId,
                            subTemplet.sensor_info.logId,
                            "书城",
                            listener.getChannelName(),
                            module_name,
                            size,
                            "",
                            "",
                            subTemplet.id,
                            subTemplet.title,
                            bookInCase,
                            "sc",
                            "1",
                            listener.getPageName(),
                            listener.getChannelName(),
                            listener.getCoverType(),
                            templetId,

                            module_name,
                            "" + position,
                            "" + size,
                            action_type
                    );
                } else if ("2".equals(btnName)) {

                    // Same event as the branch above, with "2" in the position where that branch
                    // passes "1".
                    EventTracker.trackRecommend("bookcity_recommend",
                            subTemplet.sensor_info.expId,
                            subTemplet.sensor_info.strategyId,
                            subTemplet.sensor_info.retrieveId,
                            subTemplet.sensor_info.logId,
                            "书城",
                            listener.getChannelName(),
                            module_name,
                            size,
                            "",
                            "",
                            subTemplet.id,
                            subTemplet.title,
                            bookInCase,
                            "sc",
                            "2",
                            listener.getPageName(),
                            listener.getChannelName(),
                            listener.getCoverType(),
                            templetId,

                            module_name,
                            "" + position,
                            "" + size,
                            action_type
                    );
                }
            }
        });

    }
}
