/*
 * Renders one 48dp-high menu row: a title with a left compound icon and a separate image, both
 * filled from a ShelfStyleMenuBean by bindData. The constructor inflates the layout and then wires
 * two click handlers. Both handlers share one lastClickTime, so a tap on either view within 500 ms
 * of an accepted tap on either view is ignored. Title taps choose wallet or VIP by the displayed
 * text. Image taps choose recharge or a night-mode toggle by the bound bean's title, which only
 * bindData sets.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.MainPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfStyleMenuAdapter;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;

import reader.ReaderSettings;

/**
 * 书架菜单样式3
 *
 */
public class ShelfMenuStyle3View extends LinearLayout {

    public MainPresenter callback;
    public Context context;
    public TextView titleView;
    public ImageView imageLeft;
    public ShelfStyleMenuAdapter.ShelfStyleMenuBean menuBean;
    /**
     * Time of the last accepted tap in ms since the epoch; starting at 0 lets the first tap pass
     * the 500 ms check, and both listeners read and write it.
     */
    public long lastClickTime = 0;

    /**
     * Order matters: initView must find titleView and imageLeft before initListener attaches
     * handlers to them.
     */
    public ShelfMenuStyle3View(Context context, MainPresenter callback) {
        super(context);
        this.callback = callback;
        this.context = context;
        initView();
        initData();
        initListener();
    }

    public final void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as root attaches the inflated layout to this LinearLayout, so the returned
        // view is this view and findViewById searches its children.
        View mContainView=LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style3,this);
        titleView = (TextView) mContainView.findViewById(R.id.textview_title);
        titleView.setTextColor(getResources().getColor(R.color.color_100_4a4a4a));
        imageLeft = (ImageView) mContainView.findViewById(R.id.image_left);
    }

    public final void initData() {
    }

    public final void initListener() {

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // 500ms 内的重复点击忽略
                if (currentTime-lastClickTime>500){
                    // The trimmed text is checked first; an empty title returns early without
                    // updating lastClickTime, so it does not start a new 500 ms window.
                    String title=titleView.getText().toString().trim();
                    if (TextUtils.isEmpty(title)){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if ("我的钱包".equals(title)){
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_myaccount_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "wdzh","",null,null);
                        callback.openWallet();//我的钱包
                    }else if ("我的VIP".equals(title)){
                        StatisticsManager.getInstance().logEvent("wd", "wdvip","",null,null);
                        callback.openVip();//VIP
                    }
                    // Recorded for any non-empty title, even one matching neither branch, so an
                    // unmatched title still blocks taps for the next 500 ms.
                    lastClickTime=currentTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        imageLeft.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime-lastClickTime>500){
                    String leftTitle=titleView.getText().toString().trim();
                    if (TextUtils.isEmpty(leftTitle)){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Dispatches on menuBean.itemTitle, not on the displayed text checked above;
                    // menuBean is set only by bindData.
                    if ("我的钱包".equals(menuBean.itemTitle)){
                        callback.openRecharge();
                        StatisticsManager.getInstance().logEvent("wd", "wdcz","",null,null);
                    }else if ("夜间模式".equals(menuBean.itemTitle)){
                        // Flips from the current mode: if night is on, the image is deselected, a
                        // close event is logged and night mode is turned off; otherwise the
                        // reverse happens, so the selected state mirrors the new mode.
                        if (AppInfo.AppContextHolder.isNightMode()) {
                            imageLeft.setSelected(false);
                            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_closed_value", 1L);
                            StatisticsManager.getInstance().logEvent("wd", "yjms","1",null,null);
                            ReaderSettings.getInstance(getContext()).setNightMode(false);
                        } else {
                            imageLeft.setSelected(true);
                            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_open_value", 1L);
                            StatisticsManager.getInstance().logEvent("wd", "yjms","2",null,null);
                            ReaderSettings.getInstance(getContext()).setNightMode(true);
                        }
                        // Sent after either branch, so receivers learn of the mode change
                        // whichever way it went.
                        EventBusUtils.sendMessage(110017);
                    }
                    lastClickTime=currentTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged, but the height is forced to exactly 48dp in
        // pixels, whatever the parent or the content asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 48), MeasureSpec.EXACTLY));
    }


    public void bindData(ShelfStyleMenuAdapter.ShelfStyleMenuBean iconMenuBean) {
        this.menuBean = iconMenuBean;
        titleView.setText(iconMenuBean.itemTitle);
        Drawable drawable = context.getResources().getDrawable(iconMenuBean.mLeftResourcesId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; otherwise the icon keeps empty bounds and does not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(drawable, null, null, null);
        imageLeft.setImageResource(iconMenuBean.mRightResourcesId);
    }
}
