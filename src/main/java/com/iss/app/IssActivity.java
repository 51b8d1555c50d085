/*
 * Serves as the base for the app's pages, adding page tracking, a loading dialog, a web dialog,
 * eye-care tinting and tablet layout handling on top of FragmentActivity. In onCreate the page is
 * recorded in a static per-name list that caps how many instances of one page stay open. The
 * status bar is set up and the EventBus is registered there, and push-open statistics are logged.
 * Every setContentView overload ends by calling the abstract initView, initData and setListener in
 * that order. onResume and onPause report page start and end, and onResume also runs the
 * teenager-mode check. onDestroy removes the page record and releases dialogs, the eye-care
 * overlay and the EventBus registration.
 */
package com.iss.app;

import task.ActivityReleaser;
import com.tormedex.utils.BackgroundExecutor;

import mvp.BaseView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import push.PushReporter;

import com.aikan.R;
import com.dz.business.base.main.MainMR;
import com.dz.business.base.main.intent.MainIntent;
import com.dz.business.base.utils.NightModeHelper;
import com.dz.business.personal.ui.page.ReadPreferActivity;
import com.dz.business.splash.ui.SplashActivity;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.NetworkUtils2;
import com.dz.platform.common.toast.ToastUtil;
import com.dz.lib.utils.permission.PermissionChecker;
import com.dz.lib.utils.permission.PermissionResultHost;
import com.dz.lib.utils.permission.PermissionResultListener;
import com.tormedex.AppContextHolder;
import com.tormedex.activity.teenager.TeeAntiAddictionActivity;
import com.tormedex.activity.teenager.TeeFeedbackActivity;
import com.tormedex.bean.CloudyNotication;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.net.IshuguiRequest;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import helper.StyleConfig;
import helper.BookSourceTracker;
import helper.AvatarLoader;
import com.tormedex.utils.ListUtils;
import helper.StepCounter;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.BarUtils;
import helper.UserManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import webdialog.WebViewDialog2;

import widget.AudioSupport;
import widget.TipDialog;

import stats.StatisticsManager;


import reader.ReaderSettings;

public abstract class IssActivity extends FragmentActivity implements BaseView,
        PermissionResultHost {
    private static final int ADAPTER_PAD_LAND_PADDING = 2;
    /**
     * Shared by every subclass and keyed by getName(). Each list holds the open instances of one
     * page in creation order, so its first element is the oldest.
     */
    private static HashMap<String, LinkedList<Activity>> mActivitiesMap = new HashMap<>();
    public ImmersionBar immersionBar;
    public PermissionChecker checkPermissionUtils;
    public DialogLoading dialogLoading;
    private PermissionResultListener onRequestPermissionsResultListener;
    private View mEyeCareView = null;
    /**
     * Receives QQ share results forwarded from onActivityResult. Each callback runs the matching
     * overridable hook and then shows a toast; onComplete calls toString on the response, so it
     * expects a non-null response.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            qqShareCancel();
            LogUtil.d("qqShareListener onCancel");
            ToastUtil.show("分享取消");
        }

        @Override
        public void onComplete(Object response) {
            LogUtil.d("qqShareListener onComplete->" + response.toString());
            qqShareComplete();
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(UiError e) {
            qqShareError();
            LogUtil.d("qqShareListener onError-> errorMessage:" + e.errorMessage + ",errorDetail:" + e.errorDetail
                    + ",code:" + e.errorCode);
            ToastUtil.show("分享失败");
        }
    };
    /**
     * Built once by getRootPadView, and it then stays this page's content root on tablets that do
     * not support system landscape; onConfigurationChanged adjusts its padding later.
     */
    private LinearLayout rootPadView;
    /**
     * Created lazily by the first showDialogWebView call and reused by later calls. The c flag
     * given at creation stays in effect even when later calls pass another value.
     */
    private WebViewDialog2 dialogWebView = null;

    /**
     * Plays the close animation after a finish; a context that is not an Activity is ignored.
     * finish and onBackPressed both call it.
     */
    public static void finishActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.dz_ac_out_from_right);
        }
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向重置为未指定
     */
    private boolean fixOrientation() {
        try {
            // Reads the private ActivityInfo held by the Activity class. Any reflection failure is
            // caught, printed and reported as false, and onCreate ignores the result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Re-applies the decor view's current system UI flags unchanged, which makes the window apply
     * them again. DismissResetListener calls it after the loading dialog closes. A missing
     * activity, window or decor view returns early, and exceptions are only printed.
     */
    private static void resetUiVisibility(Activity activity) {
        try {
            if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
                return;
            }
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            LogUtil.i("reset uiVisibility:" + systemUiVisibility);
            decorView.setSystemUiVisibility(systemUiVisibility);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Plays the slide-in-from-right open animation for the page just started. A non-Activity
     * context does nothing.
     */
    public static void showActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.dz_ac_in_from_right, R.anim.dz_ac_out_keep);
        }
    }

    public static void showActivityFromDown(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.ac_in_from_down, R.anim.dz_ac_out_keep);
        }
    }

    /**
     * Upper bound on open instances with the same name, used by activityStackAdd; a value below 1
     * turns off recording for the page in both activityStackAdd and activityStackRemove.
     */
    public int getMaxSize() {
        return 3;
    }

    /**
     * The checker is created lazily and kept for later calls.
     */
    public void checkPermission() {
        if (checkPermissionUtils == null) {
            checkPermissionUtils = new PermissionChecker();
        }

        // Missing permissions send the user to the main page's store tab and close this page.
        if (!checkPermissionUtils.hasPermissions(PermissionChecker.getPermissions())) {
            MainIntent mainIntent = MainMR.Companion.get().main();
            mainIntent.setSelectedTab(MainIntent.TAB_STORE);
            mainIntent.start();
            finish();
        }
    }

    public boolean needCheckPermission() {
        return true;
    }

    /**
     * 是否是要添加步数的页面
     */
    public boolean isAddStep() {
        return true;
    }

    /**
     * 是否由页面自己处理页面统计
     */
    public boolean isCustomPv() {
        return false;
    }

    /**
     * On tablets, returning true makes setContentView use the view directly instead of wrapping it
     * in the padded root.
     */
    public boolean isSupportSystemLand() {
        return false;
    }


    /**
     * Called by doInit after every setContentView overload, before initData and setListener, so
     * views exist when data loading and listeners run.
     */
    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    /**
     * Adds the slide-out animation to every finish, including the finish done by activityStackAdd
     * on older instances.
     */
    @Override
    public void finish() {
        super.finish();
        finishActivity(this);
    }

    /**
     * Skips the custom close animation but leaves the system default.
     */
    public void finishNoAnim() {
        super.finish();
    }

    /**
     * Passing 0, 0 removes all transition animation.
     */
    public void finshNoSystemAnim() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity(this);
    }

    /**
     * Only the first call wraps the given view; later calls keep the existing wrapper and only
     * refresh the padding. Portrait leaves the padding untouched here.
     */
    private void getRootPadView(View view) {
        if (rootPadView == null) {
            rootPadView = new LinearLayout(this);
            rootPadView.setOrientation(LinearLayout.VERTICAL);
            rootPadView.setBackgroundColor(getResources().getColor(R.color.common_backgroud_day_color));
            rootPadView.addView(view);
        }
        if (isLandScape()) {
            int shortSide = ScreenUtils.getShortSide(this);
            // The horizontal padding centres a column as wide as the short side. For example, with
            // a 2560 by 1600 screen each side gets (2560 - 1600) / 2 = 480 pixels, leaving 1600 in
            // the middle.
            int padWidth = Math.abs(ScreenUtils.getLongSide(this) - shortSide) / 2;
            rootPadView.setPadding(padWidth, 0, padWidth, 0);
        }
    }

    private boolean isLandScape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public Context getContext() {
        return IssActivity.this;
    }

    public Activity getActivity() {
        return IssActivity.this;
    }

    /**
     * Recomputes the padded layout on rotation with the same formula as getRootPadView, and in
     * portrait it resets the padding to zero. It only acts once the wrapper exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听屏幕转向，解决pad转向的遮挡问题
        if (isAdapterpad() && rootPadView != null) {
            if (isLandScape()) {
                int shortSide = ScreenUtils.getShortSide(this);
                int padWidth = Math.abs(ScreenUtils.getLongSide(this) - shortSide) / 2;
                rootPadView.setPadding(padWidth, 0, padWidth, 0);
            } else {
                rootPadView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Every call pushes a default Configuration into the resources, which forces the font scale
     * back to 1, so text size ignores the system font-size setting.
     */
    @Override public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * The order matters. The orientation reset must come before super.onCreate, because Android
     * 8.0 rejects a fixed orientation on translucent or floating activities. The page record is
     * added right after super so activityStackAdd can finish an older instance before this one
     * builds its UI.
     */
    @SuppressLint("ResourceAsColor")
    @Override public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(this.getClass().getSimpleName());
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        activityStackAdd();
        if (needImmersionBar()) {
            immersionBar = BarUtils.createImmersionBar(this, getStatusBarColor(), getNavigationBarColor(),
                    isStatusBarDarkFont(), isFitsSystemWindows());
        }
        // Subclasses that return false from isNeedRegisterEventBus skip registration, while
        // onDestroy still calls unregister.
        if (isNeedRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        logPushEvent();
    }

    public boolean isNeedRegisterEventBus() {
        return true;
    }

    /**
     * Reads the hidden Window styleable array and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating through reflection. Any failure leaves the result
     * false, so on error the page is treated as opaque.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get
                    (null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 点击输入框外时隐藏软键盘
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Throwables from this method or from child views are caught and printed, and the method
        // then returns false instead of crashing the page.
        try {
            // On a press, the keyboard is hidden first and the event still goes through normal
            // dispatch; other actions go to the window and then fall back to onTouchEvent.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            //如果被view处理了,返回ture
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            //view没有处理之后，到这里，需要寻找一个部分外来处理这的事件
            return onTouchEvent(ev);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * 焦点控件是输入框且点击位置在输入框之外时返回true
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Only a focused EditText counts. The bounds come from the window position and the view
        // size, and the edges are exclusive. For example, a field at left 40, top 200, 300 wide
        // and 80 high spans x 40 to 340 and y 200 to 280, so a press at (100, 300) lies outside
        // and returns true.
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 在onResume()方法中，添加统计服务时段统计方法
     */
    @Override
    public void onResume() {
        // Runs on every resume, so the step count, the source tracking, the page-start statistics
        // and the teenager check repeat each time the page returns to the front.
        super.onResume();
        //统计添加步数
        if (isAddStep()) {
            StepCounter.addStep(getClass().getSimpleName());
        }
        setBookSourceFrom();

        IshuguiRequest.writeLogLine("==> " + getName());
        // isCustomPv lets a page report its own page views; onPause passes the same flag to
        // onPageEnd so start and end stay paired.
        StatisticsManager.getInstance().onPageStart(this, isCustomPv());
        EventTracker.onPageEnter(this);

        // Run last, so an exhausted teenager session opens the anti-addiction page only after this
        // page's resume bookkeeping is done.
        checkTeenagerAntiAddiction();
    }

    /**
     * Reports getName() as the source with a null second argument; subclasses override it to pass
     * more detail.
     */
    public void setBookSourceFrom() {
        BookSourceTracker.track(getName(), null, this);
    }

    /**
     * Mirrors onResume: it writes the exit log line and ends the page statistics and event
     * tracking.
     */
    @Override
    public void onPause() {
        super.onPause();
        IshuguiRequest.writeLogLine(" <--" + getName());
        StatisticsManager.getInstance().onPageEnd(this, isCustomPv());
        EventTracker.onPageLeave(this);
    }

    /**
     * The eye-care tint is refreshed on each start so that a setting changed on another page shows
     * here as well.
     */
    @Override
    public void onStart() {
        super.onStart();
        resetEyeMode();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs once from onCreate and only on pages whose isTargetPage returns true. It reads the
     * notification that launched the page from the intent extras and stops quietly when there is
     * no intent, no extras or no notification.
     */
    public void logPushEvent() {
        if (!isTargetPage()) {
            return;
        }

        LogUtil.d("push目标页面：：" + getName());
        if (this.getIntent() == null) {
            return;
        }
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        CloudyNotication cloudyNotication = (CloudyNotication) bundle.getSerializable("noti");

        // Notifications whose system-push value equals "2" are not counted; all others are
        // reported with their fields and the page name.
        if (cloudyNotication != null && !TextUtils.equals(cloudyNotication.getIsSystemPush(), "2")) {
            HashMap<String, String> diyPayMap = new HashMap<>();
            diyPayMap.put("push_user_type", cloudyNotication.getUserType());
            diyPayMap.put("push_id", cloudyNotication.getMessageId());
            diyPayMap.put("push_type", cloudyNotication.getType().toLowerCase());
            diyPayMap.put("push_title", cloudyNotication.getNotiTitle());
            diyPayMap.put("push_time", cloudyNotication.getPushTime());
            diyPayMap.put("push_identity", cloudyNotication.getIdentity());
            diyPayMap.put("push_is_system", cloudyNotication.getIsSystemPush());
            diyPayMap.put("push_target_page", getName());
            if (!TextUtils.isEmpty(cloudyNotication.getMsgFrom())) {
                diyPayMap.put("from", cloudyNotication.getMsgFrom());
            }
            StatisticsManager.getInstance().trackEvent("event_push_open", diyPayMap, null);

            // Only the first recorded push open sets the push flag to "1" and sends the push
            // report.
            if (!AppContextHolder.hasPushRecord()) {
                AppContextHolder.pushFlag = "1";
                PushReporter.reportPush("1", "");
            }
        }
    }

    public boolean isTargetPage() {
        return false;
    }

    /**
     * The stack record is removed before super.onDestroy. The dialog is dismissed on this thread
     * before the field is cleared.
     */
    @Override
    public void onDestroy() {
        // Removing the record first keeps activityStackAdd on another page from finishing this one
        // again while it is being destroyed.
        activityStackRemove();
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        dialogLoading = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // The overlay was added straight to the WindowManager, so it has to be removed before the
        // window goes away. Removal errors are logged, and the field is cleared either way.
        if (mEyeCareView != null) {
            try {
                getWindowManager().removeViewImmediate(mEyeCareView);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
            mEyeCareView = null;
        }
        // The super call sits between the two groups: the releaser, the EventBus unregister and
        // the web dialog release all run after the platform teardown.
        super.onDestroy();
        ActivityReleaser.release(this);
        EventBusUtils.unregister(this);
        if (dialogWebView != null) {
            dialogWebView.release();
        }
    }

    /**
     * Only request code 110017 is handled here; it refreshes the eye-care tint on pages already on
     * screen.
     */
    public void onEventMainThread(EventMessage message) {
        int code = message.getRequestCode();
        if (110017 == code) {
            resetEyeMode();
        }
    }

    /**
     * Returns a color resource id, not a color value, chosen by the current style name. Unknown
     * names fall to the day background, and "style4" maps to transparent.
     */
    public int getStatusBarColor() {
        int result;
        switch (NightModeHelper.Companion.getStyleName()) {
            case "style2":
                result = R.color.color_mjpstyle2;
                break;
            case "style3":
                result = R.color.color_mjpstyle3;
                break;
            case "style4":
                result = R.color.transparent;
                break;
            case "style1":
            default:
                result = R.color.common_backgroud_day_color;
                break;
        }
        return result;
    }

    /**
     * Has no "style4" case, so with "style4" the status bar is transparent while the navigation
     * bar keeps the day background.
     */
    public int getNavigationBarColor() {
        int result;
        switch (NightModeHelper.Companion.getStyleName()) {
            case "style2":
                result = R.color.color_mjpstyle2;
                break;
            case "style3":
                result = R.color.color_mjpstyle3;
                break;
            case "style1":
            default:
                result = R.color.common_backgroud_day_color;
                break;
        }
        return result;
    }

    /**
     * Only "style2" gives light status-bar icons; every other style name gives dark icons.
     */
    public boolean isStatusBarDarkFont() {
        boolean result;
        switch (NightModeHelper.Companion.getStyleName()) {
            case "style2":
                result = false;
                break;
            case "style1":
            default:
                result = true;
                break;
        }
        return result;
    }

    public boolean isNoFragmentCache() {
        return false;
    }

    public boolean containsFragment() {
        return false;
    }

    /**
     * Decides between the tablet layout path and the portrait lock in both setContentView
     * overloads that take a View.
     */
    public boolean isAdapterpad() {
        return (StyleConfig.isPad(this));
    }

    public boolean isFitsSystemWindows() {
        return false;
    }

    public boolean needImmersionBar() {
        return true;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    /**
     * Changes the window's soft input mode rather than closing the keyboard through
     * InputMethodManager, and any failure is only logged.
     */
    public void hideSoftKeyboard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager
                    .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When the page opts out of fragment caching, the saved fragment state is dropped so
        // fragments are not restored from it.
        super.onSaveInstanceState(outState);
        // 不缓存Fragment时，移除系统保存的fragment状态
        if (isNoFragmentCache() && outState.containsKey("android:support:fragments")) {
            outState.remove("android:support:fragments");
        }
    }

    /**
     * Tablets that support system landscape use the view as given, other tablets get the padded
     * wrapper, and phones are locked to portrait. doInit then runs each time this is called.
     */
    @Override
    public void setContentView(View view) {
        if (isAdapterpad()) {
            if (isSupportSystemLand()) {
                super.setContentView(view);
            } else {
                getRootPadView(view);
                super.setContentView(rootPadView);
            }
        } else {
            // 非pad固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.setContentView(view);
        }
        doInit();
    }

    /**
     * Runs on every setContentView call, so calling setContentView twice initializes the page
     * twice.
     */
    public void doInit() {
        initView();
        initData();
        setListener();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (isAdapterpad()) {
            if (isSupportSystemLand()) {
                super.setContentView(view, params);
            } else {
                getRootPadView(view);
                super.setContentView(rootPadView, params);
            }
        } else {
            // 非pad固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.setContentView(view, params);
        }
        doInit();
    }

    /**
     * The layout-id overload neither wraps the view nor locks the orientation; it only runs
     * doInit.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        doInit();
    }

    /**
     * 显示进度条（无标题）
     */
    @Override
    public void showDialog() {
        // isFinishing is checked when the call is made, not when the posted task runs.
        if (isFinishing()) return;
        // Passing 0 to startCountDown here sets the default loading text after the countdown call,
        // so the text always reads the generic loading string.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                dialogLoading.startCountDown(0L);
                dialogLoading.setLoadingText(getString(R.string.loadContent));
                if (dialogLoading != null && !dialogLoading.isShowing()) {
                    dialogLoading.show();
                }
            }
        });
    }

    @Override
    public void dissMissDialog() {
        BackgroundExecutor.post(new Runnable() {
            @Override public void run() {
                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
            }
        });
    }

    /**
     * Creates the dialog once and reuses it. Its dismiss listener holds the page only weakly and
     * reapplies the system UI flags when the dialog closes.
     */
    private void initDialog() {
        if (null == dialogLoading) {
            dialogLoading = new DialogLoading(getContext());
            dialogLoading.setOnDismissListener(new DismissResetListener(this));
        }
    }

    /**
     * Keeps the dialog from being cancelled by the user; the setting stays on the shared dialog
     * for later show calls.
     */
    public void showDialogNoCancel(final CharSequence content) {
        if (isFinishing()) return;
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                if (dialogLoading != null) {
                    dialogLoading.setCancelable(false);
                    dialogLoading.setLoadingText(content);
                    if (!dialogLoading.isShowing()) {
                        dialogLoading.show();
                    }
                }
            }
        });
    }

    /**
     * Uses the dialog's showLight style; if the dialog is already showing, nothing changes.
     */
    public void showDialogLight() {
        if (isFinishing()) return;
        BackgroundExecutor.post(new Runnable() {
            @Override public void run() {
                initDialog();
                if (dialogLoading != null && !dialogLoading.isShowing()) {
                    dialogLoading.showLight();
                }
            }
        });
    }

    /**
     * Shows the shared dialog through showNoDim, which is what type 3 of showDialogByType selects.
     */
    public void showDialogTransparent() {
        if (isFinishing()) return;
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                if (dialogLoading != null && !dialogLoading.isShowing()) {
                    dialogLoading.showNoDim();
                }
            }
        });
    }

    /**
     * 按类型显示进度条
     *
     * @param type 2:显示进度条 3:显示透明进度条
     */
    @Override
    public void showDialogByType(final int type) {
        // There is no isFinishing check at this level. The posted task calls showDialog or
        // showDialogTransparent, which check isFinishing and post again, so the dialog appears two
        // posts later. Any type other than 2 or 3 only creates the dialog.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                switch (type) {
                    case 2:
                        showDialog();
                        break;
                    case 3:
                        showDialogTransparent();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 按类型显示带文字的进度条
     *
     * @param type 2:显示带文字的进度条
     */
    @Override
    public void showDialogByType(final int type, final CharSequence loadText) {
        // Only type 2 shows anything, through showDialog(loadText) after a second post.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                if (type == 2) {
                    showDialog(loadText);
                }
            }
        });
    }

    /**
     * 显示带文字的进度条
     */
    @Override
    public void showDialog(final CharSequence loadText) {
        // Updates the text even when the dialog is already open, so a second call only relabels
        // it.
        if (isFinishing()) return;
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                if (dialogLoading != null) {
                    dialogLoading.setLoadingText(loadText);
                    if (!dialogLoading.isShowing()) {
                        dialogLoading.show();
                    }
                }
            }
        });
    }

    /**
     * 显示带文字和倒计时的进度条
     */
    public void showDialog(final int timeout, final CharSequence loadText) {
        // Sets the text and then starts the countdown with the given timeout before showing the
        // dialog.
        if (isFinishing()) return;
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                initDialog();
                if (dialogLoading != null) {
                    dialogLoading.setLoadingText(loadText);
                    dialogLoading.startCountDown(timeout);
                    if (!dialogLoading.isShowing()) {
                        dialogLoading.show();
                    }
                }
            }
        });
    }

    /**
     * Checks the device network state for this context and returns the result without prompting
     * the user.
     */
    public boolean isNetworkConnected() {
        return NetworkUtils2.INSTANCE.isNetworkAvailable(this);
    }

    /**
     * 显示提示信息，空内容不显示
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        }
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(@StringRes int message) {
        ToastUtil.showResource(message);
    }

    /**
     * False until the first showDialogWebView call has created the dialog.
     */
    public boolean isDialogWebViewShowing() {
        if (dialogWebView != null) {
            return dialogWebView.isShowing();
        }
        return false;
    }

    /**
     * Forwards with c set to true.
     */
    public void showDialogWebView(String webUrl, String webId, String webType, String webInfo, String pi, String ps) {
        showDialogWebView(webUrl, true, webId, webType, webInfo, pi, ps);
    }

    /**
     * Forwards with no dismiss listener.
     */
    public void showDialogWebView(String webUrl, boolean c, String webId, String webType, String webInfo, String pi,
                                  String ps) {
        showDialogWebView(webUrl, c, webId, webType, webInfo, null, pi, ps);
    }

    /**
     * An open dialog is dismissed before the new content loads, so only one web dialog shows at a
     * time. Passing null replaces any earlier dismiss listener.
     */
    public void showDialogWebView(String webUrl, boolean c, String webId, String webType, String webInfo,
                                  DialogInterface.OnDismissListener dismissListener, String pi, String ps) {
        if (dialogWebView == null) {
            dialogWebView = new WebViewDialog2(this, c);
        }
        if (dialogWebView.isShowing()) {
            dialogWebView.dismiss();
        }
        dialogWebView.setPs(ps);
        dialogWebView.setOnDismissListener(dismissListener);
        dialogWebView.loadWebView(webUrl, webId, webType, webInfo, pi);
    }

    /**
     * Same flow as the overload above, but it passes the page names along with ps through
     * setPsExtras instead of setPs.
     */
    public void showDialogWebView(String webUrl, boolean c, String webId, String webType, String webInfo,
                                  DialogInterface.OnDismissListener dismissListener, String pi, String ps,
                                  String truePageName, String pageName) {
        if (dialogWebView == null) {
            dialogWebView = new WebViewDialog2(this, c);
        }
        if (dialogWebView.isShowing()) {
            dialogWebView.dismiss();
        }
        dialogWebView.setPsExtras(ps, truePageName, pageName);
        dialogWebView.setOnDismissListener(dismissListener);
        dialogWebView.loadWebView(webUrl, webId, webType, webInfo, pi);
    }

    /**
     * These getters return null here, and subclasses override them to supply their own values.
     */
    public String getPI() {
        return null;
    }

    public String getPS() {
        return null;
    }

    public String getWebId() {
        return null;
    }

    public String getWebType() {
        return null;
    }

    public String getWebInfo() {
        return null;
    }

    /**
     * Empty hooks for subclasses, called by qqShareListener before its toast.
     */
    public void qqShareComplete() {

    }

    public void qqShareError() {

    }

    public void qqShareCancel() {

    }

    /**
     * Static, so the listener held by the dialog does not keep a strong reference to the page;
     * once the page has been collected, dismiss does nothing.
     */
    public static class DismissResetListener implements DialogInterface.OnDismissListener {
        public WeakReference<Activity> activityRef;

        public DismissResetListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    resetUiVisibility(activity);
                }
            }
        }
    }

    /**
     * Final, so every page uses the same key for the instance lists, statistics and logs. It
     * returns the tag name when that is non-empty and the simple class name otherwise. Add and
     * remove both depend on this name staying the same for a page's whole life.
     */
    public final String getName() {
        String tagName = getTagName();
        if (!TextUtils.isEmpty(tagName)) {
            return tagName;
        } else {
            return getClass().getSimpleName();
        }
    }

    /**
     * Applies or clears the eye-care tint. Android 10 and later use a foreground drawable on the
     * decor view. Older versions add a full-screen overlay view once and remove it when the mode
     * is off. Errors are logged and leave the current state as it is.
     */
    public void resetEyeMode() {
        try {
            if (ReaderSettings.getInstance(this).isEyeCareOn()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getWindow().getDecorView().setForeground(new ColorDrawable(AvatarLoader.getColor()));
                    return;
                }
                if (mEyeCareView == null) {
                    mEyeCareView = new View(this);
                    mEyeCareView.setBackgroundColor(AvatarLoader.getColor());
                    WindowManager windowManager = getWindowManager();
                    windowManager.addView(mEyeCareView, getEyeCareViewParams());
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getWindow().getDecorView().setForeground(new ColorDrawable(Color.TRANSPARENT));
                    return;
                }
                if (mEyeCareView != null) {
                    getWindowManager().removeViewImmediate(mEyeCareView);
                    mEyeCareView = null;
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * The overlay cannot take focus or touches, so input passes to the page beneath it. Both width
     * and height are the longer screen side plus 300, so it covers the screen in either
     * orientation; for example, a 1080 by 2340 display gives 2640 by 2640.
     */
    private WindowManager.LayoutParams getEyeCareViewParams() {
        WindowManager.LayoutParams params;
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        int width;
        int height;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int realWidth = Math.max(dm.widthPixels, dm.heightPixels);
        width = realWidth + 300;
        height = realWidth + 300;
        params = new WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                flags,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP;

        return params;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // When a page gains focus, the single TipDialog is moved onto it. The launch page and the
        // reading-preference guide are skipped.
        super.onWindowFocusChanged(hasFocus);
        // A page that gains focus takes over the shared TipDialog. It is dismissed before showIn
        // so it is not shown twice.
        if (hasFocus
                && getClass() != (Class<?>) SplashActivity.class
                && getClass() != (Class<?>) ReadPreferActivity.class
                && TipDialog.hasInstance()) {
            TipDialog tipDialog = TipDialog.getInstance();
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog.showIn(this);
        }
        // The audio helper is told of every focus change, gained or lost, on every page, including
        // the two skipped above.
        AudioSupport.getInstance().onFocusChanged(this, hasFocus);
    }

    @Override
    public void setOnRequestPermissionsResultListener(PermissionResultListener l) {
        onRequestPermissionsResultListener = l;
    }

    /**
     * Android 8.0 上透明或悬浮的Activity不设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This also silently drops the portrait lock that setContentView requests on such pages.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The registered listener sees the result before the super call, which passes it on to
        // fragments.
        if (onRequestPermissionsResultListener != null) {
            onRequestPermissionsResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are passed to the Tencent SDK, with qqShareListener
        // receiving the outcome.
        if (requestCode == 10104 || requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    public void activityStackAdd() {
        // A negative or zero maximum means this page is never recorded.
        if (getMaxSize() < 1) {
            return;
        }
        String name = getName();
        LinkedList<Activity> activityLinkedList = mActivitiesMap.get(name);
        if (activityLinkedList == null) {
            activityLinkedList = new LinkedList<>();
            mActivitiesMap.put(name, activityLinkedList);
        }

        // When the list is full, the oldest instance is finished. Its own onDestroy later removes
        // it through activityStackRemove. For example, with the default maximum of 3 and three
        // open instances, opening a fourth finishes the first, and the list briefly holds four
        // entries until that first one is destroyed.
        if (activityLinkedList.size() >= getMaxSize()) {
            LogUtil.d("ActivityStackManager onCreate " + name + " sizeBeyond:" + activityLinkedList.size());
            Activity firstActivity = activityLinkedList.getFirst();
            if (!firstActivity.equals(this)) {
                firstActivity.finish();
                activityLinkedList.remove(this);
            }
            LogUtil.d("ActivityStackManager onCreate " + name + " remove after size:" + activityLinkedList.size());
        }
        activityLinkedList.add(this);
        LogUtil.d("ActivityManager onCreate mActivitiesMap last size:" + activityLinkedList.size());
    }

    /**
     * Looks up the list by the same getName() key used in activityStackAdd. An unknown name or an
     * instance that was never added leaves everything unchanged.
     */
    public void activityStackRemove() {
        if (getMaxSize() < 1) {
            return;
        }
        String name = getName();
        LinkedList<Activity> activityLinkedList = mActivitiesMap.get(name);
        if (activityLinkedList != null) {
            LogUtil.d("ActivityStackManager onDestroy " + name + " size："
                    + activityLinkedList.size());
            activityLinkedList.remove(this);
            LogUtil.d("ActivityStackManager onDestroy " + name + " remove after size："
                    + activityLinkedList.size());
        }
    }

    /**
     * 清空指定页面之外的页面记录
     *
     * @param type 需要保留的TagName
     */
    public void activityStackClear(String type) {
        // An empty name does nothing. For any other name, every other page's list is emptied, but
        // those activities are not finished and their keys stay in the map.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        Set<Map.Entry<String, LinkedList<Activity>>> set = mActivitiesMap.entrySet();
        Iterator<Map.Entry<String, LinkedList<Activity>>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, LinkedList<Activity>> entry = it.next();
            if (!type.equals(entry.getKey())) {
                LinkedList<Activity> mActivityList = entry.getValue();
                if (!ListUtils.isEmpty(mActivityList)) {
                    mActivityList.clear();
                }
            }
        }
    }

    /**
     * 检测未成年人模式
     */
    public void checkTeenagerAntiAddiction() {
        // These pages are skipped: the splash page and the two teenager pages themselves, so the
        // anti-addiction page does not launch again on top of itself.
        if (getActivity() instanceof SplashActivity
            || getActivity() instanceof TeeAntiAddictionActivity
            || getActivity() instanceof TeeFeedbackActivity) {
                return;
        }
        UserManager userManager = UserManager.getInstance();
        if (!userManager.isTeenagerModeOn()) {
            //未开启未成年人模式
            return;
        }
        // The anti-addiction page opens only when teenager mode is on and the remaining time is
        // zero or below. Since this runs on every resume, it opens again each time an ordinary
        // page resumes after time runs out.
        if (userManager.getRemainingTime() > 0) {
            //有剩余时长
            return;
        }
        //跳转未成年人模式
        TeeAntiAddictionActivity.launch(this);
    }
}
