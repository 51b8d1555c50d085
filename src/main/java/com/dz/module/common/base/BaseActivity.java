/*
 * Base class for activities that ties data binding, a view model, routing, app messages, a loading
 * dialog and a status component into a fixed start-up order. onCreate calls init, which runs
 * initBaseLogic, then the immersion bar, then installs the base layout, then the subclass hooks
 * loadView, initData, initView and initListener in that order. initBaseLogic enforces the instance
 * limit, creates the view model, applies the route intent, registers for messages, attaches the
 * lifecycle helper and observes status changes. setUiContentView inflates into the base layout's
 * content frame, so it only works once initBaseView has run. Cleanup runs in finish through
 * recycleRes, and onDestroy also unregisters the message receiver.
 */
package com.dz.module.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dz.module.base.utils.IDUtil;
import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.NoDoubleClickUtils;
import com.dz.module.base.utils.TypeUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageCenter;
import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.base.utils.network.engine.DzHttpEngine;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.dz.module.common.R;
import com.dz.module.common.app.UiPageManager;
import com.dz.module.common.base.helper.UiPageHelper;
import com.dz.module.common.base.viewmodel.BaseActivityViewModel;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.common.databinding.ActivityBaseBinding;
import com.dz.module.common.ui.component.CommonStatusComponent;
import com.dz.module.common.ui.dialog.LoadingDialogFragment;
import com.dz.module.common.ui.dialog.WebViewDialog;
import com.dz.module.common.utils.ImmersiveUtils;
import com.dz.module.common.utils.PermissionUtils;
import com.dz.module.log.DzLog;
import com.dz.module.router.DzRouter;
import com.dz.module.router.RouteIntent;
import com.dz.module.router.RouterIntentContainer;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseActivityViewModel> extends AppCompatActivity implements UiPage, View.OnClickListener {
    /**
     * Set in initBaseLogic and cleared in recycleRes.
     */
    public BaseActivity mActivity;
    public VM mViewModel;
    public VB mContentViewBinding;
    public ActivityBaseBinding baseBinding;
    private ClickEventHandler mClickEventHandler;
    /**
     * Created lazily on the first getViewModel call and scoped to this activity.
     */
    private ViewModelProvider viewModelProvider;
    private ImmersionBar immersionBar;
    public LoadingDialogFragment mLoadingDialog;
    public WebViewDialog webViewDialog;

    /**
     * Stays null until initBaseLogic runs, so the delegating methods below need init to have
     * completed.
     */
    public UiPageHelper uiPageHelper;
    private PermissionUtils.OnRequestPermissionsResultListener onRequestPermissionsResultListener;

    private CommonStatusComponent commonStatusComponent;

    /**
     * Throws if beforeInit returned true, because init is then skipped and uiPageHelper is never
     * created.
     */
    @Override
    public void addLifeCycleListener(UiLifeCycleListener listener) {
        uiPageHelper.addLifeCycleListener(listener);
    }

    @Override
    public void addReceiver(AppMessageReceiver receiver) {
        uiPageHelper.addReceiver(receiver);
    }

    public abstract void loadView();

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();


    public void enterAnim() {
        overridePendingTransition(R.anim.common_ac_in_from_right, R.anim.common_ac_out_keep);
    }

    public void exitAnim() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_from_right);
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * 同一 UiTag 的页面最多同时存在的数量，超出时关闭最早的一个
     */
    public int maxInstanceSize() {
        return 1;
    }


    @Override
    public <T extends BaseViewModel> T getViewModel(String key, Class<T> tClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        BaseViewModel viewModel = viewModelProvider.get(key, tClass);
        if (viewModel instanceof BaseViewModel) {
            viewModel.setUiPageId(getUiId());
            viewModel.setUiId(key);
        }
        return (T) viewModel;
    }


    /**
     * One handler is created lazily and reused. Later calls add more views to it, and all of them
     * report clicks to this activity's onClick.
     */
    public ClickEventHandler registerOnClickView(View... views) {
        if (mClickEventHandler == null) {
            mClickEventHandler = ClickEventHandler.newInstance();
        }
        mClickEventHandler.registerListener(this).toView(views);
        return mClickEventHandler;
    }


    /**
     * 子类重写此方法，更改状态栏颜色
     */
    public int getStatusColor() {
        return R.color.color_100_f2f2f2;
    }

    /**
     * 子类重写此方法，更改导航栏颜色
     */
    public int getNavigationBarColor() {
        return R.color.color_100_fffcf4;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26, a translucent or floating activity that requests a fixed orientation fails
        // inside Activity.onCreate. The orientation is therefore cleared before super.onCreate
        // runs.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        //请求一个窗口功能。必须在setContentView(View)之前调用。激活窗口特征（必须是值)。返回是否已经成功请求一个功能。
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Returning true skips the whole init, which leaves mViewModel, uiPageHelper and
        // baseBinding null.
        if (beforeInit()) {
            return;
        }
        init();
    }

    /**
     * Reads the platform's internal Window styleable and calls the hidden
     * ActivityInfo.isTranslucentOrFloating through reflection. Any reflection failure is printed
     * and counts as false, so the orientation is left as it is.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the activity's own ActivityInfo.screenOrientation to unspecified through reflection.
     * Returns false if the field cannot be read.
     */
    private boolean fixOrientation() {
        try {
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
     * The subclass hooks run after the base layout is set and the view model exists, so they can
     * use baseBinding, mViewModel and setUiContentView.
     */
    public void init() {
        initBaseLogic();
        initImmersionBar();
        initBaseView();
        loadView();
        initData();
        initView();
        initListener();
    }

    public void configContentView(ViewGroup container) {
        // Applied to the content frame each time setUiContentView inflates a layout.
        container.setFitsSystemWindows(isFitsSystemWindows());
    }

    public boolean beforeInit() {
        return false;
    }

    public void initBaseLogic() {
        // Runs before this page's own setup. Example: if the tag lookup returns two pages and
        // maxInstanceSize() is 1, then 2 > 1 and the page at index 0 is finished. Only one page is
        // finished per call, even when the list exceeds the limit by more than one.
        ArrayList<UiPage> uiPages = UiPageManager.getInstance().findUiPageByTag(getUiTag());
        if (uiPages != null && uiPages.size() > maxInstanceSize()) {
            UiPage uiPage = uiPages.get(0);
            if (uiPage != null) {
                uiPage.finish();
            }
        }
        // Must come before initRouteIntent, which hands the route intent to mViewModel and skips
        // that step while mViewModel is null.
        initViewModel();
        initRouteIntent();
        mActivity = this;
        AppMessageCenter.getInstance().registerMessageReceiver(this);
        uiPageHelper = UiPageHelper.newInstance(this);
        getLifecycle().addObserver(uiPageHelper);
        // Observing with this activity as owner means updates are delivered only while it is at
        // least started. The status component is created on the first change.
        mViewModel.statusPoster.observe(this, new Observer<CommonStatusComponent.StatusConfig>() {
            @Override
            public void onChanged(CommonStatusComponent.StatusConfig config) {
                LogUtils.d("StatusPoster", "onChanged:" + config);
                CommonStatusComponent statusComponent = getStatusComponent();
                // 状态 4 表示隐藏状态组件
                if (config.getStatus() == 4) {
                    statusComponent.dismiss();
                } else {
                    statusComponent.bindData(config);
                    statusComponent.show();
                }
            }
        });
    }

    public void initBaseView() {
        // Replaces the whole window content with the base layout. getContentView and
        // setUiContentView both depend on baseBinding.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
    }

    public void initImmersionBar() {
        if (needImmersionBar()) {
            immersionBar = ImmersiveUtils.init(BaseActivity.this, getStatusColor(), getNavigationBarColor(), getUiTag());
            // ImmersiveUtils.init may return null, in which case the immersion bar is not
            // initialised.
            if (immersionBar != null) {
                immersionBar.init();
            }
        }
    }

    public void initRouteIntent() {
        // When no RouteIntent is attached, a tracked error event carrying the page tag is logged
        // and the view model is left as it is. A chained next intent is started as soon as this
        // page reads its own.
        RouteIntent routeIntent = (RouteIntent) DzRouter.getInstance().getRouteIntent(this.getIntent());
        if (null == routeIntent) {
            DzLog.events().error().type("router_intent_null").message(getUiTag()+"routeIntent 为null").track();
            return;
        }
        if (mViewModel != null) mViewModel.setRoutIntent(routeIntent);
        if (routeIntent.getNextIntent() != null) {
            routeIntent.startNextIntent();
        }
    }

    public void initViewModel() {
        // The resolved class is used only if it is a BaseActivityViewModel subtype. Otherwise the
        // plain BaseActivityViewModel is used, so mViewModel is always assigned here.
        Class modelClass = TypeUtils.getClassGeneric(getClass(), 1);
        if (modelClass != null && BaseActivityViewModel.class.isAssignableFrom(modelClass)) {
            mViewModel = (VM) this.getViewModel(modelClass);
        } else {
            mViewModel = (VM) this.getViewModel(BaseActivityViewModel.class);
        }
    }

    public boolean needImmersionBar() {
        return ImmersiveUtils.needImmersionBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so initRouteIntent reads the new intent and replaces the view
        // model's route intent.
        this.setIntent(intent);
        initRouteIntent();
    }

    @Override
    public void finish() {
        // The transition must be set after super.finish() to replace the default exit animation.
        // Apart from the receiver, cleanup runs only through finish(), not when the system destroys the activity.
        super.finish();
        exitAnim(); // 统一管理退出动画
        recycleRes();
    }

    @Override
    protected void onDestroy() {
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        super.onDestroy();
    }

    public <T extends BaseActivityViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Keyed by this page's id, so repeated calls with the same class return the same instance.
        return getViewModel(this.getUiId(), modelClass);
    }

    public FrameLayout getContentView() {
        return baseBinding.flContent;
    }


    public void setUiContentView(@LayoutRes int res) {
        // Attaches the inflated layout to flContent, so baseBinding must already be set. The root
        // is tagged with the page tag under common_container_tag.
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), res, baseBinding.flContent, true);
        mContentViewBinding.getRoot().setTag(R.id.common_container_tag, getUiTag());
        configContentView(baseBinding.flContent);
    }


    public VM getViewModel() {
        return mViewModel;
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        enterAnim();

    }

    /**
     * Removing this activity from LocalActivityMgr hides it from UiPageManager lookups. Network
     * requests tagged with this page's id are cancelled, and the stored route intent is removed
     * using the id kept in the launch intent's extra.
     */
    public void recycleRes() {
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        mActivity = null;
        LocalActivityMgr.getInstance().removeActivity(this);
        DzHttpEngine.getInstance().cancel(getUiId());
        NoDoubleClickUtils.clear();
        if (this.getIntent() != null) {
            String id = this.getIntent().getStringExtra("com.dz.module.router.RouteIntent.id");
            RouterIntentContainer.getInstance().remove(id);
        }
    }

    @Override
    public void onReceiveMessage(AppMessage message) {
        // The message goes to the helper first, which dispatches it to the receivers registered
        // through addReceiver.
        uiPageHelper.receiveMessage(message);
        switch (message.messageId) {
            case "9":
                break;
            default:
                break;
        }
    }

    @Override
    public abstract void receiveMessage(AppMessage message);

    @Override
    public String getUiId() {
        return IDUtil.getUIId(this);
    }

    @Override
    public String getUiTag() {
        // The tag is the concrete class name, so every instance of one subclass shares a tag, and
        // maxInstanceSize counts instances of that class.
        return BaseActivity.this.getClass().getName();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * 在主线程创建并显示 Loading 的 Dialog
     */
    @Override
    public void showLoading(final String msg) {
        LogUtils.d("BaseActivity showLoading");
        // The work is tagged with the page id and runs on the main thread. One dialog is created
        // lazily and reused. If it is already added or showing, the call does nothing and the new
        // message is not applied, so repeated calls never stack dialogs.
        TaskManager.single()
                .tag(getUiId())
                .mainTask(new TaskWorker() {
                    @Override
                    public void doTask(SchedulerAssistant task) {
                        synchronized (LoadingDialogFragment.class){
                            if (mLoadingDialog == null) mLoadingDialog = new LoadingDialogFragment();
                            LogUtils.d("BaseActivity showLoading mLoadingDialog:"+mLoadingDialog.toString());
                            if(!mLoadingDialog.isAdded()&&!mLoadingDialog.isShowing()){
                                mLoadingDialog.setMsg(msg);
                                mLoadingDialog.showOnPage(BaseActivity.this);
                            }
                        }
                    }
                });
    }

    @Override
    public void dismissLoading() {
        LogUtils.d("BaseActivity dismissLoading");
        // The check runs on the calling thread. Nothing is scheduled once the activity is
        // finishing or if no dialog was ever created.
        if (!isFinishing() && mLoadingDialog != null) {
            TaskManager.single()
                    .tag(getUiId())
                    .mainTask(new TaskWorker() {
                        @Override
                        public void doTask(SchedulerAssistant task) {
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }


    @Override
    public void showDialogWebView(String url) {
        // A single dialog instance is reused for every URL.
        if (webViewDialog == null) {
            webViewDialog = new WebViewDialog();
        }
        webViewDialog.loadUrl(this, url);
    }

    @Override
    public void dismissDialogWebView() {
        if (webViewDialog != null) {
            // Errors from dismissing are printed and swallowed.
            try {
                webViewDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeLifeCycleListener(UiLifeCycleListener listener) {
        uiPageHelper.removeLifeCycleListener(listener);
    }

    @Override
    public void removeReceiver(AppMessageReceiver receiver) {
        uiPageHelper.removeReceiver(receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one listener is held, and each setter call replaces it. The listener is notified
        // before the framework's handling.
        if (onRequestPermissionsResultListener != null) {
            onRequestPermissionsResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 设置来请求权限的回调
     */
    public void setOnRequestPermissionsResultListener(PermissionUtils.OnRequestPermissionsResultListener onRequestPermissionsResultListener) {
        this.onRequestPermissionsResultListener = onRequestPermissionsResultListener;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Every call resets the resources to a default configuration, which undoes system font
        // scaling. For example, a user font scale of 1.3 is replaced by 1.0.
        Configuration config=new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config,resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public CommonStatusComponent getStatusComponent() {
        // Created once per activity on first use, including from the status observer.
        if (commonStatusComponent == null) {
            commonStatusComponent = CommonStatusComponent.get(this);
        }
        return commonStatusComponent;
    }
}
