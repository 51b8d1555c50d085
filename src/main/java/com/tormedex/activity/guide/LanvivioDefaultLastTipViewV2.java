/*
 * Shows a guide screen on which tapping the boy or girl area only moves the check mark, and the OK
 * button confirms the current choice through startSelectAnim. The sex field follows the on-screen
 * choice and starts at boy. startSelectAnim reports 1 or 2 off the main thread, stores the
 * preference, logs analytics, marks the guide shown and finishes through the presenter. The skip
 * button reports "0" instead. setPresenter can finish the guide at once from a stored or default
 * preference, and confirm and skip also call the presenter, so it must be set first.
 */
package com.tormedex.activity.guide;

import request.BookProgressReporter;

import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.GuidePresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import util.FontHelper;
import helper.StyleConfig;
import helper.UserManager;

public class LanvivioDefaultLastTipViewV2 extends RelativeLayout
        implements View.OnClickListener {
    /**
     * Shared by all instances; only the boy and girl taps check it, with a 300 ms window.
     */
    private static long lastDetailTime = 0;
    private ImageView iv_check_girl;
    private ImageView iv_check_boy;
    private Button btn_ok;
    /**
     * 1 for boy and 0 for girl; a confirmed girl choice becomes read preference 2, not 0.
     */
    private int sex = 1;

    private GuidePresenter mPresenter;
    private Button mButtonJump;
    private View viewGirl;
    private View viewBoy;

    public LanvivioDefaultLastTipViewV2(Context context) {
        this(context, null);
    }

    public LanvivioDefaultLastTipViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.a_guide_v2,
                this);
        mButtonJump = (Button) view.findViewById(R.id.btn_guide_jump);
        viewBoy = view.findViewById(R.id.view_boy);
        viewGirl = view.findViewById(R.id.view_girl);
        TextView textView1 = (TextView) view.findViewById(R.id.textview1);
        FontHelper.applyFont(textView1);

        iv_check_girl = (ImageView) view.findViewById(R.id.iv_check_girl);
        iv_check_boy = (ImageView) view.findViewById(R.id.iv_check_boy);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);

        // Preselects boy so that OK confirms boy when nothing was tapped.
        selectSex(1);
    }

    /**
     * Any code other than 0 selects boy; for example, 5 behaves like 1.
     */
    private void selectSex(int sexCode) {
        if (sexCode == 0) {
            sex = 0;
            iv_check_boy.setSelected(false);
            iv_check_girl.setSelected(true);
        } else {
            sex = 1;
            iv_check_boy.setSelected(true);
            iv_check_girl.setSelected(false);
        }
    }

    private void setListener() {
        viewBoy.setOnClickListener(this);
        viewGirl.setOnClickListener(this);
        mButtonJump.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    /**
     * Casts the view's context, so the view must be created with an Activity context or this
     * throws ClassCastException.
     */
    public Activity getActivity() {
        Context context = getContext();
        return (Activity) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            if (id == R.id.view_boy) {
                long l = System.currentTimeMillis();
                // Example: after an accepted tap at 1000 ms, a tap at 1250 ms is ignored and a tap
                // at 1301 ms is accepted.
                if (l - lastDetailTime <= 300) {
                    //重复点击
                } else {
                    lastDetailTime = l;
                    selectSex(1);
                }
            } else if (id == R.id.view_girl) {
                long l = System.currentTimeMillis();
                if (l - lastDetailTime <= 300) {
                    //重复点击
                } else {
                    lastDetailTime = l;
                    selectSex(0);
                }
            } else if (id == R.id.btn_guide_jump) {
                // Preference 0 and the shown flag are written only when no preference is stored
                // yet; the analytics, report and finish run either way.
                if (!UserManager.getInstance(getActivity()).isReadPrefSet()) {
                    UserManager.getInstance(getActivity()).setReadPref(0);
                    UserManager.getInstance(getActivity()).setGuideShown(true);
                }
                StatisticsManager.getInstance().logEvent("ydym", "yhph", "3", null, null);
                EventTracker.onEvent(getActivity(), "guide_select_default", "", 1);
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BookProgressReporter.getInstance(getContext()).reportProgress("", "0", "");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                });
                mPresenter.finishGuide(false);
            } else if (id == R.id.btn_ok) {
                // sex 1 confirms boy, and 0 confirms girl.
                startSelectAnim(sex == 1 ? true : false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Replays the choice in the same order as the other guide view: a stored 1 or 2 is confirmed
     * and then cleared, otherwise a default sex of "1" or "2" is confirmed, and anything else
     * keeps the screen open. The presenter is assigned first because startSelectAnim calls it.
     */
    public void setPresenter(GuidePresenter presenter) {
        mPresenter = presenter;
        int personReadPref = UserManager.getInstance().getReadPref();
        ALog.log("personReadPref:" + personReadPref);
        String sexPref = StyleConfig.getDefaultSex();

        try {
            if (personReadPref == 1) {
                startSelectAnim(true);
                UserManager.getInstance().clearReadPref();
            } else if (personReadPref == 2) {
                startSelectAnim(false);
                UserManager.getInstance().clearReadPref();
            } else {
                if ("1".equals(sexPref)) {
                    startSelectAnim(true);
                } else if ("2".equals(sexPref)) {
                    startSelectAnim(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from OK and from setPresenter; for both choices it finishes with false.
     */
    public void startSelectAnim(boolean isBoy) {
        final int myreadpref = isBoy ? 1 : 2;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BookProgressReporter.getInstance(getContext()).reportProgress("", String.valueOf(myreadpref), "");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        });
        if (isBoy) {
            UserManager.getInstance(getActivity()).setReadPref(1);
            StatisticsManager.getInstance().logEvent("ydym", "yhph", "1", null, null);
            EventTracker.onEvent(getActivity(), "guide_select_boy", "", 1);
        } else {
            UserManager.getInstance(getActivity()).setReadPref(2);
            StatisticsManager.getInstance().logEvent("ydym", "yhph", "2", null, null);
            EventTracker.onEvent(getActivity(), "guide_select_gril", "", 1);
        }

        UserManager.getInstance(getActivity()).setGuideShown(true);
        mPresenter.finishGuide(false);
    }


}
