/*
 * Renders one entry of a ranking list with its cover, rank number, title and a count text from
 * clickNum, and reports exposures and clicks. bindData stores the template, the entry, the
 * zero-based position and the module index. onAttachedToWindow then reports an exposure from those
 * fields, and the click listener opens book detail and logs the click. Both paths also call
 * sendSensorData, which sends a recommendation event on a background thread, with "1" for an
 * exposure and "2" for a click.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;

import util.ImageLoader2;
import com.iss.db.BookDbHelper;
import util.FontHelper;

/**
 * 排行榜单个item
 */
public class Phb1ItemView extends ConstraintLayout {

    private Context context;
    private StoreActionListener handler;

    private AdapterImageView imageView;
    private TextView titleView;
    private TextView numView;
    private TextView sortView;
    private SubTempletInfo subTemplet;
    /**
     * Time of the last accepted tap; ignored taps leave it unchanged.
     */
    private long lastClickTime;
    /**
     * Zero-based index as passed to bindData; the displayed rank is this value plus one.
     */
    private int position;
    private TempletInfo templetInfo;
    private int moduleIndex;

    public Phb1ItemView(Context context, StoreActionListener handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        initView();
        initData();
        setListener();
    }

    /**
     * Reports only when the listener, the entry and the template are all present and the listener
     * does not ask to skip exposure. Any exception is caught and printed, so reporting cannot make
     * attaching the view fail.
     */
    private void trackExposure() {
        try {
            if (handler == null) {
                return;
            }

            if (subTemplet == null) {
                return;
            }

            if (handler.shouldSkipExposure()) {
                return;
            }

            if (templetInfo == null) {
                return;
            }

            subTemplet.setCommonType("3");
            // 上报时临时以模板type作为id，上报后还原
            TempletInfo templetInfoCopy = templetInfo;
            // templetInfoCopy is the same object as templetInfo, so id is overwritten in place
            // with the type and put back after both reports. sendSensorData reads templetInfo.id
            // before it returns, so the recommendation event also carries the type as its template
            // id.
            String id = templetInfoCopy.id;
            templetInfoCopy.id = templetInfoCopy.type;
            handler.logItemExposure(templetInfoCopy, position, subTemplet, moduleIndex);
            sendSensorData(handler, templetInfo, subTemplet, "1", position, moduleIndex);
            templetInfoCopy.id = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindData(TempletInfo template, SubTempletInfo t, int position, int moduleIndex) {
        // A null entry returns early and leaves the previously bound content in place.
        if (t == null) {
            return;
        }
        this.moduleIndex = moduleIndex;
        this.position = position;
        subTemplet = t;
        templetInfo = template;
        // Only the parameter is incremented; the field keeps the zero-based index used by the
        // reports. For position 0 the sort label shows "1" and the title reads "1 " plus the
        // title. Selected state is set for ranks 1 to 3.
        position = position + 1;
        sortView.setText(position + "");
        //设置标题及其序号
        titleView.setText(position + " " + t.title);
        //标记序号颜色
        sortView.setSelected(position <= 3);
        numView.setText(t.clickNum);

        //图书封面url
        String imageUrl = "";
        if (t.img_url != null && t.img_url.size() > 0) {
            imageUrl = t.img_url.get(0);
        }
        //设置图书封面
        ImageLoader2.getInstance().loadImage(context, imageView, imageUrl);

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_phb_item, this);
        imageView = (AdapterImageView) view.findViewById(R.id.imageview);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        FontHelper.setBold(titleView);
        numView = (TextView) view.findViewById(R.id.textview_num);
        sortView = (TextView) view.findViewById(R.id.textview_sort);
    }

    private void initData() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is reported each time the view is attached to a window, using whatever data it
        // was last bound to.
        trackExposure();
    }

    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap are dropped; of taps at t, t+300 and
                // t+700 ms, the first and third pass.
                if (currentTime - lastClickTime > 500) {
                    lastClickTime = currentTime;
                    if (subTemplet != null) {
                        // The sensor event is queued before the detail page is opened; the click
                        // is logged afterwards only when a template was bound.
                        sendSensorData(handler, templetInfo, subTemplet, "2", position, moduleIndex);
                        handler.openBookDetail(subTemplet.id);
                        if (templetInfo != null) {
                            handler.logItemClick(templetInfo, position, subTemplet, moduleIndex, subTemplet.title, templetInfo.type);
                        }
                    }
                }
            }
        });
    }


    /**
     * Sends an event only when the listener is non-null and the entry has sensor_info with a
     * non-empty logId. The template title and id are read here on the calling thread and default
     * to empty strings when no template is given; the rest runs on BackgroundExecutor.
     */
    public void sendSensorData(StoreActionListener storeActionListener, TempletInfo templetInfo, SubTempletInfo datatemp, String actionType, int index, int moduleIndex) {
        if (datatemp == null) {
            return;
        }
        String templateTitle = "";
        String templateId = "";
        if (templetInfo != null) {
            templateTitle = templetInfo.title;
            templateId = templetInfo.id;
        }
        if (storeActionListener != null && datatemp.sensor_info != null && !TextUtils.isEmpty(datatemp.sensor_info.logId)) {
            final String finalTemplateTitle = templateTitle;
            final String finalTemplateId = templateId;
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // isFave stays false when the entry has no id. Otherwise it is true when the
                    // database has no record for that id or the record's isAddBook is not 2.
                    boolean isFave = false;
                    BookInfo bookInfo = null;
                    if (!TextUtils.isEmpty(datatemp.id)) {
                        bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), datatemp.id);
                        isFave = bookInfo == null || 2 != bookInfo.isAddBook;
                    }
                    String commonActionType;
                    // For entries of type "1" the action type comes from the nested action; for
                    // any other type it comes from the entry itself.
                    if (TextUtils.equals("1", datatemp.type)) {
                        commonActionType = datatemp.action.getCommenActionType();
                    } else {
                        commonActionType = datatemp.getCommenActionType();
                    }

                    // The two calls differ only in the "1" or "2" passed after "sc"; any other
                    // actionType sends nothing.
                    if ("1".equals(actionType)) {
                        EventTracker.trackRecommend(
                                "bookcity_recommend",
                                datatemp.sensor_info.expId,
                                datatemp.sensor_info.strategyId,
                                datatemp.sensor_info.retrieveId,
                                datatemp.sensor_info.logId,
                                "书城",
                                storeActionListener.getChannelName(),
                                finalTemplateTitle,
                                moduleIndex,
                                "",
                                "",
                                datatemp.id,
                                datatemp.title,
                                isFave,
                                "sc",
                                "1",
                                storeActionListener.getChannelId(),
                                storeActionListener.getChannelName(),
                                storeActionListener.getChannelPosition(),
                                finalTemplateId,
                                finalTemplateTitle,
                                index + "",
                                moduleIndex + "",
                                commonActionType
                        );
                    } else if ("2".equals(actionType)) {
                        EventTracker.trackRecommend(
                                "bookcity_recommend",
                                datatemp.sensor_info.expId,
                                datatemp.sensor_info.strategyId,
                                datatemp.sensor_info.retrieveId,
                                datatemp.sensor_info.logId,
                                "书城",
                                storeActionListener.getChannelName(),
                                finalTemplateTitle,
                                moduleIndex,
                                "",
                                "",
                                datatemp.id,
                                datatemp.title,
                                isFave,
                                "sc",
                                "2",
                                storeActionListener.getChannelId(),
                                storeActionListener.getChannelName(),
                                storeActionListener.getChannelPosition(),
                                finalTemplateId,
                                finalTemplateTitle,
                                index + "",
                                moduleIndex + "",
                                commonActionType
                        );
                    }
                }
            });

        }
    }

}
