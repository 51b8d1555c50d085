/*
 * Hosts the walk-to-earn screen. launch opens it only when the feature gate passes. initData reads
 * the activity id from the intent and asks StepPresenter to load data, and the presenter calls
 * back onStepDataLoaded and onExchangeResult to fill the top, marketing, today-data and banner
 * views. Each onStart rechecks the activity-recognition permission and starts StepSensorManager
 * listening once it is available, while a reference listener registered under getTagName pushes
 * live step counts from UserManager into the views. The cached stepInfo is shared by the load,
 * exchange and sensor callbacks, and onDestroy stops listening and unregisters that listener.
 */
package com.tormedex.functions.step.ui;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.permission.PermissionChecker;
import com.dz.lib.utils.permission.RequestPermissionComponent;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.StepDataInfo;
import com.tormedex.bean.StepInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.StepTopView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.RewardDialogHelper;
import helper.StyleConfig;
import helper.UserManager;

import contract.StepPageView;

import dialog.PermissionGuideDialog;

import presenter.StepPresenter;

import reference.ReferenceManager;

import sensor.ReferenceListener;
import sensor.StepSensorManager;

import com.dz.platform.common.toast.ToastUtil;

/**
 * description: 走路赚钱
 */
public class StepActivity extends AbsSkinActivity implements StepPageView {
    public PermissionChecker permissionChecker;
    public String stepId;
    public StepTopView topView;
    public StepInfo stepInfo;
    public StepPresenter stepPresenter;
    public LanviVioCommonTitle titleView;
    public StepMiddleMarketingView middleMarketingView;
    public StepTodayDataView todayDataView;
    public StepBannerView bannerView;

    /**
     * All three conditions must hold: the runtime switch, a non-empty step config string, and the
     * style config enabling the step feature.
     */
    public static boolean isFeatureEnabled() {
        return AppContextHolder.stepOpen
                && !TextUtils.isEmpty(AppContextHolder.stepConfig)
                && StyleConfig.isStepEnabled();
    }

    /**
     * Guards every entry: when the feature is off no activity starts and the user only sees an
     * offline notice. The id travels as the "id" extra that initData requires.
     */
    public static void launch(Context context, String id) {
        if (isFeatureEnabled()) {
            Intent intent = new Intent(context, StepActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
            IssActivity.showActivity(context);
        } else {
            ToastUtil.show("当前活动已下线，欢迎关注其他活动");
        }
    }

    @Override
    public int getMaxSize() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
    }

    @Override
    public void initData() {
        // topView is dereferenced here, so initView must already have assigned it before initData
        // runs.
        stepPresenter = new StepPresenter(this);
        topView.setStepPresenter(stepPresenter);


        Intent intent = getIntent();
        // A missing intent or an empty id closes the screen, since there is nothing to load.
        if (intent == null) {
            finish();
            return;
        }
        String id = intent.getStringExtra("id");
        stepId = id;

        if (TextUtils.isEmpty(stepId)) {
            finish();
            return;
        }
        stepPresenter.loadStepData(stepId);
    }

    @Override
    public String getTagName() {
        return StepActivity.class.getName();
    }

    @Override
    public void initView() {
        titleView = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        middleMarketingView = (StepMiddleMarketingView) findViewById(R.id.middle_marketing_view);
        todayDataView = (StepTodayDataView) findViewById(R.id.todayDataView);
        bannerView = (StepBannerView) findViewById(R.id.bannerView);
        topView = ((StepTopView) findViewById(R.id.step_topview));
    }

    /**
     * Shown when the permission was permanently denied and can no longer be requested. Refusing
     * the guide closes the screen, because the feature cannot work without step data.
     */
    public final void showPermissionGuideDialog() {
        PermissionGuideDialog dialog = new PermissionGuideDialog(this);
        dialog.setOnRefuseListener(new PermissionGuideDialog.OnRefuseListener() {

            @Override
            public void onRefuse() {
                ToastUtil.show("走路赚钱功能需要读取步数权限才能使用");
                finish();
            }
        });
        dialog.setRequestCode(100);
        dialog.show();
    }

    public final void requestPermission() {
        RequestPermissionComponent permissionComponent = new RequestPermissionComponent(this);
        // Granting starts step listening right away; denying shows a notice and finishes the
        // activity.
        permissionComponent.requestPermission(this, 5, "走用于读取运动步数、兑换奖励", new PermissionChecker.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                StepSensorManager.getInstance().startListen();
            }

            @Override
            public void onPermissionDenied() {
                ToastUtil.show("使用走路赚钱功能，需开启活动识别权限");
                finish();
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Running the check on every start re-evaluates the permission whenever the screen returns
        // to the foreground, for example after the user changes it in settings.
        checkActivityPermission();
    }

    public final void checkActivityPermission() {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (API 29, Q) on, so
        // older versions start listening without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            StepSensorManager.getInstance().startListen();
        } else {
            // The checker is created once, lazily, and reused on later starts.
            if (permissionChecker == null) {
                permissionChecker = new PermissionChecker();
            }
            if (!permissionChecker.hasPermission("android.permission.ACTIVITY_RECOGNITION")) {
                boolean isNeverDeny = permissionChecker.isPermanentlyDenied("android.permission.ACTIVITY_RECOGNITION");
                if (isNeverDeny) {
                    showPermissionGuideDialog();
                } else {
                    requestPermission();
                }
            } else {
                StepSensorManager.getInstance().startListen();
            }
        }
    }


    @Override
    public void setListener() {
        titleView.setLeftClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                StepActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Registered under the class name so that onDestroy can remove exactly this listener with
        // the same key.
        StepSensorManager.getInstance().setReferenceListener(getTagName(), new ReferenceListener() {
            @Override
            public void onSensorReference() {
                ALog.debug("StepActivity:setReferenceListener:onSensorReference:realNum:" + UserManager.getInstance().getTodayStepNum());
                // Sensor updates may arrive before onStepDataLoaded has stored stepInfo; until
                // then the views are left untouched.
                if (getStepInfo(StepActivity.this) != null) {
                    getTopView(StepActivity.this).updateProgress(UserManager.getInstance().getTodayStepNum(), getStepInfo(StepActivity.this));
                    getTodayDataView(StepActivity.this).updateData(UserManager.getInstance().getTodayStepNum());
                }
            }
        });
    }


    @Override
    public void onStepDataLoaded(StepDataInfo stepDataInfo) {
        // A null result leaves all views as they were.
        if (stepDataInfo == null) {
            return;
        }
        this.stepInfo = stepDataInfo.stepInfo;

        // Progress and today data both use the locally counted steps from UserManager, not a count
        // from the loaded data.
        float realNum = UserManager.getInstance().getTodayStepNum();


        topView.setActId(stepDataInfo.actId, stepDataInfo.ruleUrl);
        topView.updateProgress(realNum, stepInfo);

        middleMarketingView.bindData(stepDataInfo.operate);
        todayDataView.updateData(realNum);
        bannerView.setBanners(stepDataInfo.banners);
        // Runs after the views are bound, with the same id that initData loaded.
        refreshReference(stepId);
    }


    @Override
    public void onExchangeResult(StepInfo stepInfo, String fromStr) {
        // Only a non-null result that reports success replaces the cached stepInfo and updates
        // progress. Any other case shows the server's exchange message if it has one, and
        // otherwise a generic retry message.
        if (stepInfo != null && stepInfo.isExchangeSuccess()) {
            float realNum = UserManager.getInstance().getTodayStepNum();
            this.stepInfo = stepInfo;
            topView.updateProgress(realNum, stepInfo);
            // The toast showing the exchanged amount appears only when the reward dialog helper
            // returns false.
            if (!RewardDialogHelper.showRewardDialog(this, fromStr, this.stepInfo.voucher, this.stepInfo.rewardVideoVoucher)) {
                ToastUtil.show(String.format("成功兑换 %d 看点", this.stepInfo.voucher));
            }
        } else {
            String tip = "兑换失败，请稍候重试";
            if (stepInfo != null && !TextUtils.isEmpty(stepInfo.exchangeMsg)) {
                tip = stepInfo.exchangeMsg;
            }
            ToastUtil.show(tip);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the sensor and removes the listener registered in setListener, using the same tag
        // key.
        StepSensorManager.getInstance().stopListen();
        StepSensorManager.getInstance().removeReferenceListener(getTagName());
    }


    /**
     * Static, so it needs no activity instance. It sets the id on ReferenceManager before asking
     * it to refresh.
     */
    public static void refreshReference(String stepId) {
        ReferenceManager.getInstance().setStepId(stepId);
        ReferenceManager.getInstance().refresh();
    }


    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
    }

    /**
     * Static accessors that the anonymous sensor listener uses to read this activity's fields.
     */
    public static StepTopView getTopView(StepActivity activity) {
        return activity.topView;
    }

    public static StepInfo getStepInfo(StepActivity activity) {
        return activity.stepInfo;
    }

    public static StepTodayDataView getTodayDataView(StepActivity activity) {
        return activity.todayDataView;
    }
}
