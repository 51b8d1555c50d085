/*
 * Builds the bottom strip of the shelf side menu with system-settings, contact and night-mode
 * entries, inflating one of two layouts depending on the style 19 flag. The constructor inflates
 * the layout, looks up the children and then binds clicks. onClick ignores taps that come too soon
 * after the last one, tracked through lastClickTime. It either forwards the tap to the
 * MainPresenter given through setMainPresenter or switches night mode here. The presenter must be
 * set before a settings or contact tap, because those branches call it without a null check.
 */
package com.tormedex.view.shelf;

import com.tormedex.AppContextHolder;
import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.MainPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import util.FeatureSwitch;
import util.FontHelper;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import config.ReaderSettings;

public class ShelfMenuBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * 上下文对象
     */
    public Context context;
    public TextView systemTextView;
    public MainPresenter mainPresenter;
    public TextView nightTextView;
    public TextView contactTextView;
    /**
     * Shows a sun or moon background that matches the current night-mode flag. It can be null when
     * the inflated layout has no such child, which is why every use checks it first.
     */
    public ImageView nightImageView;

    public ShelfMenuBottomView(Context context) {
        this(context, null);
    }

    public ShelfMenuBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Order matters: initView must run first, because bindClickListeners attaches listeners to
        // the children it looks up.
        initView();
        initData();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        if (null != nightTextView) {
            nightTextView.setOnClickListener(this);
        }
        if (null != systemTextView) {
            systemTextView.setOnClickListener(this);
        }
        // The contact entry gets a listener only when isFreeUser returns false, so for free users
        // tapping it does nothing.
        boolean vip = UserManager.getInstance(getContext()).isFreeUser();
        if (null != contactTextView && !vip) {
            contactTextView.setOnClickListener(this);
        }

    }

    public final void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        View rootView = null;
        // Style 19 lays the entries out in a row, and every other style stacks them vertically.
        // Any child can be missing from a layout, hence the null checks below.
        if (FeatureSwitch.isStyle19()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style19, this);
            setOrientation(LinearLayout.HORIZONTAL);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style2, this);
            setOrientation(LinearLayout.VERTICAL);
        }
        systemTextView = rootView.findViewById(R.id.textView_system);
        contactTextView = rootView.findViewById(R.id.textView_contact);
        nightTextView = rootView.findViewById(R.id.textView_night);
        nightImageView = rootView.findViewById(R.id.img_night_mode);
        if (null != nightTextView) {
            FontHelper.applyFont(nightTextView);
        }
        if (null != systemTextView) {
            FontHelper.applyFont(systemTextView);
        }
        if (null != contactTextView) {
            FontHelper.applyFont(contactTextView);
        }
        // The icon is set from the night-mode flag once, at construction; after that,
        // toggleNightMode keeps it in step.
        if (AppContextHolder.isNightMode()) {
            if (null != nightImageView) {
                nightImageView.setBackgroundResource(R.drawable.ic_night_style19);
            }
        } else {
            if (null != nightImageView) {
                nightImageView.setBackgroundResource(R.drawable.ic_sun_style19);
            }
        }
    }

    public final void initData() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        // A tap is handled only when more than 500 ms have passed since the last handled tap. For
        // example, after a tap handled at t=1000, a tap at 1400 is dropped and one at 1600 goes
        // through. The first tap always passes because lastClickTime starts at 0.
        if ((current - lastClickTime) > 500) {
            int id = v.getId();
            if (id == R.id.textView_system) {
                // 埋点
                EventTracker.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                StatisticsManager.getInstance().logEvent("wd", "xtsz", "", null, null);
                mainPresenter.openSystemSettings();
            } else if (id == R.id.textView_contact) {
                // 埋点
                EventTracker.onEvent(getContext(), "p_center_menu", "person_center_contact_value", 1L);
                StatisticsManager.getInstance().logEvent("wd", "lxkf", "", null, null);
                mainPresenter.contactCustomerService();
            } else if (id == R.id.textView_night) {
                toggleNightMode();
            }
            lastClickTime = current;
        }
        // Runs for every tap, including the ones dropped above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void toggleNightMode() {
        // The icon shows the mode being switched to, so when the app is currently in night mode it
        // becomes the sun.
        boolean nightmode = AppContextHolder.isNightMode();
        if (nightmode) {
            // 埋点 日间模式
            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_open_value", 1L);
            // 埋点
            StatisticsManager.getInstance().logEvent("wd", "yjms", "2", null, null);
            //需要切换到日间模式
            if (null != nightImageView) {
                nightImageView.setBackgroundResource(R.drawable.ic_sun_style19);
            }
        } else {
            // 埋点 夜间模式
            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_closed_value", 1L);
            // 埋点
            StatisticsManager.getInstance().logEvent("wd", "yjms", "1", null, null);
            //需要切换到夜间模式
            if (null != nightImageView) {
                nightImageView.setBackgroundResource(R.drawable.ic_night_style19);
            }
        }
        // The new mode is stored as the inverse of the flag read on entry. Message code 110017 is
        // then posted through EventBusUtils.
        ReaderSettings.getInstance(getContext()).setNightMode(!nightmode);
        EventBusUtils.sendMessage(110017);
    }

    public void setMainPresenter(MainPresenter presenter) {
        this.mainPresenter = presenter;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact size whatever the parent's specs say. Width is five sixths of the screen
        // width using integer division, so a 1000 px screen gives 5000/6 = 833 px. Height is a
        // fixed 86 dp converted to pixels.
        int width = ScreenUtils.getScreenWidth(getContext()) * 5 / 6;
        int hei = DimenUtils.dip2px(context, 86);
        int widthWithMode = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightWithMode = MeasureSpec.makeMeasureSpec(hei, MeasureSpec.EXACTLY);
        super.onMeasure(widthWithMode, heightWithMode);
    }

    // 最后一次点击时间
    public long lastClickTime = 0;
}
