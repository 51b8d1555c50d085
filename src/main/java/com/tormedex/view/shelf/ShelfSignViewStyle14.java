/*
 * Shows a shelf header with the reading-time text and the sign-in status, both supplied by
 * ScreenUtils, and routes taps to the reading-time or sign page. The constructor inflates and
 * sizes the view, fills both texts, then registers this view as the click listener for three
 * children, which onClick tells apart by id. updateSignState only saves the sign state and does
 * not change the text shown.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookShelfOperation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

import router.Navigator;

/**
 * 书架签到
 */
public class ShelfSignViewStyle14 extends RelativeLayout implements View.OnClickListener {

    public TextView signStatusView;
    public TextView timeView;

    public ShelfSignViewStyle14(Context context) {
        this(context, null);
    }

    /**
     * initView must come first, since initData writes into timeView and signStatusView and
     * setListener attaches handlers to them.
     */
    public ShelfSignViewStyle14(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    public void updateTime(){
        String time = ScreenUtils.getTimeText();
        timeView.setText(time);
    }

    public void updateSignStatus(){

        String text = ScreenUtils.getSignStatusText(getContext());
        signStatusView.setText(text);
    }

    public void initData() {
        updateTime();
        updateSignStatus();
    }

    public void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dz_view_shelf_operation_style14, this);
        int dialogWidth = ScreenUtils.getScreenWidth(getContext());
        int dialogHeight = DimenUtils.dp2px(getContext(), 126);
        // Fixed size of full screen width by 126dp, computed once at construction.
        setLayoutParams(new LinearLayout.LayoutParams(dialogWidth, dialogHeight));

        //时间
        timeView = (TextView) rootView.findViewById(R.id.textview_time);

        //签到状态
        signStatusView = (TextView) rootView.findViewById(R.id.tv_sign_status);
        //活动页
        ImageView activityImageView = (ImageView) rootView.findViewById(R.id.imageView_activity);
        //继续阅读
        RelativeLayout readRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.re_read_sign);
    }

    public void updateSignState(BookShelfOperation operationBean, boolean isRefeashBook) {
        if (operationBean == null) {
            return;
        }
        // Sign flag and day count are saved only when this is not a book refresh; null input or a
        // refresh leaves the stored state untouched.
        if (!isRefeashBook) {
            ScreenUtils.saveSignState(operationBean.isSign(), operationBean.sign_days);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        int i = v.getId();
        // The has-read label and the time text both open the reading-time page, the sign status
        // opens the sign page with shelf source labels, and any other id is only tracked.
        if (i == R.id.textview_has_read) {
            Navigator.getInstance().openReadTimePage(getContext());
        }  else if (i == R.id.textview_time) {
            Navigator.getInstance().openReadTimePage(getContext());
        } else if (i == R.id.tv_sign_status) {
            Navigator.getInstance().openSignPage("sj", "书架", getContext());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener() {

        // This label has no field, so it is looked up by id; all three children share this view's
        // single onClick.
        findViewById(R.id.textview_has_read).setOnClickListener(this);

        timeView.setOnClickListener(this);
        signStatusView.setOnClickListener(this);
    }

}
