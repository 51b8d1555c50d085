/*
 * Base for data-bound fragment pages. onCreate runs init(), which resolves the view model and then
 * calls the subclass hooks loadView, initData and initView. loadView is expected to call
 * setUiContentView so that rootView exists when onCreateView returns it. The fragment registers
 * itself with AppMessageCenter in onCreate, and on destroy it unregisters and cancels HTTP
 * requests tagged with its UI id. Status views follow the view model's statusPoster. Closing the
 * page uses the host FragmentContainerActivity's own fragment stack, not the FragmentManager back
 * stack.
 */
package com.dz.module.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dz.module.base.utils.IDUtil;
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
import com.dz.module.common.base.helper.UiPageHelper;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.common.databinding.FragmentBaseBinding;
import com.dz.module.common.ui.component.CommonStatusComponent;
import com.dz.module.common.ui.dialog.LoadingDialogFragment;
import com.dz.module.common.ui.dialog.WebViewDialog;
import com.dz.module.common.utils.message.MessageSender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements View.OnClickListener,
        UiPage {

    /**
     * View tag key: setUiContentView stores getUiId() under it on rootView, next to the class-name
     * tag stored under common_container_tag.
     */
    public static final int FRAGMENT_ID = R.id.common_fragment_id;

    /**
     * Inflated into baseBinding.flContent by setUiContentView and null until that runs.
     */
    public VB mContentViewBinding;

    /**
     * Assigned by initViewModel inside init(). onCreate observes mViewModel.statusPoster right
     * after init(), so an override that leaves this null fails there.
     */
    public VM mViewModel;

    /**
     * Taken from getActivity() in onCreate before init() runs. finish and both quit animations do
     * nothing while it is null.
     */
    public FragmentActivity mContainerActivity;
    private ViewModelProvider viewModelProvider;
    private ClickEventHandler mClickEventHandler;
    private CommonStatusComponent mCommonStatusComponent;

    public UiPageHelper uiPageHelper;

    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate to restore hidden or
     * shown state.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Root of the fragment_base wrapper, built once per instance. onCreateView returns it, so the
     * fragment has no view unless setUiContentView ran during init().
     */
    public View rootView;
    public FragmentBaseBinding baseBinding;

    /**
     * Created lazily by the first showLoading and reused after that.
     */
    public @Nullable
    LoadingDialogFragment mLoadingDialog;


    /**
     * Created lazily by the first showDialogWebView and reused for later URLs.
     */
    private WebViewDialog webViewDialog;

    public FragmentActivity getContainerActivity() {
        return mContainerActivity;
    }

    /**
     * 子类必须调用，否则无法正确的处理好点击事件的全局监听功能
     *
     * @param views
     * @return ClickEventHandler，可通过ClickEventHandler.addInterceptor(ClickInterceptor interceptor)自定义监听
     */
    public ClickEventHandler registerOnClickView(View... views) {
        // The handler is created once per fragment, but each call builds a new wrapper around this
        // fragment. Views registered earlier keep the previous wrapper, and interceptors added to
        // that wrapper are not carried over.
        if (mClickEventHandler == null) {
            mClickEventHandler = ClickEventHandler.newInstance();
        }
        mClickEventHandler.registerListener(this).toView(views);
        return mClickEventHandler;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Registered views reach this only after the wrapper's debounce check has passed, so
        // subclasses that override it receive only the accepted clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置布局
     *
     * @param layout
     */
    public void setUiContentView(@LayoutRes int layout) {
        // getContainerActivity() must be non-null here. That holds when this is called from
        // loadView, because onCreate sets mContainerActivity before calling init(). The wrapper is
        // inflated with no parent, and the page layout is attached into flContent.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(getContainerActivity()), R.layout.fragment_base, null, false);
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContainerActivity()), layout, baseBinding.flContent, true);
        rootView = baseBinding.getRoot();
        rootView.setTag(FRAGMENT_ID, getUiId());
        rootView.setTag(R.id.common_container_tag, getUiTag());
    }

    public FrameLayout getContentView() {
        return baseBinding.flContent;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.d(getClass().getName() + " onActivityCreated ");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        LogUtils.d(getClass().getName() + " onAttach ");

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d(getClass().getName() + " onCreate ");
        super.onCreate(savedInstanceState);

        // When the fragment is recreated from saved state, a transaction reapplies the hidden flag
        // saved by onSaveInstanceState, so a page that was hidden behind another page stays
        // hidden.
        if (null != savedInstanceState) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fm = getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        mContainerActivity = getActivity();
        //启动消息接收
        AppMessageCenter.getInstance().registerMessageReceiver(this);
        uiPageHelper = UiPageHelper.newInstance(this);
        // The helper follows this lifecycle. The listener and receiver methods delegate to
        // uiPageHelper, so they are usable only after this line has run.
        getLifecycle().addObserver(uiPageHelper);

        init();

        //监听ViewModel的statusPoster，统一显示或关闭状态视图
        mViewModel.statusPoster.observe(this, new Observer<CommonStatusComponent.StatusConfig>() {
            @Override
            public void onChanged(CommonStatusComponent.StatusConfig statusConfig) {
                LogUtils.d("StatusPoster", "onChanged:" + statusConfig);
                CommonStatusComponent statusComponent = getStatusComponent();
                // Status 4 is treated as cancel and only dismisses the view. Any other config is
                // bound to the shared status component, which is then shown.
                if (statusConfig.getStatus() == 4) {
                    //取消
                    statusComponent.dismiss();
                } else {
                    statusComponent.bindData(statusConfig);
                    statusComponent.show();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d(getClass().getName() + " onCreateView ");

        //这里需要移除包裹rootView的母contentView
        if (rootView != null) {
            // rootView outlives the view: it is built once in onCreate and returned again each
            // time the view is recreated. If it still hangs in its previous container, adding it
            // to the new one would throw, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d(getClass().getName(), "onSaveInstanceState:isHidden" + isHidden());
        // A restored fragment reads this flag in onCreate.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onStart() {
        LogUtils.d(getClass().getName() + " onStart ");
        super.onStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        LogUtils.d(getClass().getName() + " onStop ");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(getClass().getName() + " onDestroyView ");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // recycleRes runs before super.onDestroy, while getUiId() can still identify this page's
        // requests.
        recycleRes();
        super.onDestroy();
    }

    public void recycleRes(){
        LogUtils.d(getClass().getName() + " onDestroy ");
        //关闭消息接收器
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        //取消所有本UI发起的请求
        DzHttpEngine.getInstance().cancel(getUiId());
    }

    @Override
    public void onDetach() {
        LogUtils.d(getClass().getName() + " onDetach ");
        super.onDetach();
    }

    /**
     * 初始化
     */
    public void init() {
        //初始化ViewModel
        initViewModel();
        //加载视图
        loadView();
        //初始化数据
        initData();
        //初始化视图
        initView();
    }

    /**
     * 初始化ViewModel
     */
    public void initViewModel() {
        // The class at generic index 1 is used only if it is a BaseViewModel. Otherwise a plain
        // BaseViewModel is created, and subclasses declaring a narrower VM will then fail on use.
        Class c = TypeUtils.getClassGeneric(getClass(), 1);
        if (c != null && BaseViewModel.class.isAssignableFrom(c)) {
            // Keyed by this page's UI id, so repeated calls return the same instance from this
            // fragment's ViewModelStore.
            mViewModel = (VM) getViewModel(c);
        } else {
            mViewModel = (VM) getViewModel(BaseViewModel.class);
        }
    }


    /**
     * 加载视图
     */
    public abstract void loadView();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    public void addLifeCycleListener(UiLifeCycleListener listener) {
        uiPageHelper.addLifeCycleListener(listener);
    }

    @Override
    public void removeLifeCycleListener(UiLifeCycleListener listener) {
        uiPageHelper.removeLifeCycleListener(listener);
    }

    @Override
    public void addReceiver(AppMessageReceiver receiver) {
        uiPageHelper.addReceiver(receiver);
    }

    @Override
    public void removeReceiver(AppMessageReceiver receiver) {
        uiPageHelper.removeReceiver(receiver);
    }

    @Override
    public void onReceiveMessage(AppMessage message) {
        // Messages from AppMessageCenter go to the helper, which is shared with the receivers
        // added through addReceiver.
        uiPageHelper.receiveMessage(message);
    }

    @Override
    @CallSuper()
    public abstract void receiveMessage(AppMessage message);

    @Override
    public CommonStatusComponent getStatusComponent() {
        // Created lazily and reused, so every statusPoster update reuses a single component.
        if (mCommonStatusComponent == null) {
            mCommonStatusComponent = CommonStatusComponent.get(this);
        }
        return mCommonStatusComponent;
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        LogUtils.d("BaseActivity showLoading");
        // Runs as a main-thread task tagged with the UI id. One dialog is reused, and a call made
        // while it is already added or showing returns early, so repeated calls never stack
        // dialogs.
        TaskManager.single().tag(getUiId()).mainTask(new TaskWorker() {
            @Override
            public void doTask(SchedulerAssistant assistant) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialogFragment();
                }
                if (mLoadingDialog.isAdded() || mLoadingDialog.isShowing()) {
                    return;
                }
                mLoadingDialog.setMsg(msg);
                mLoadingDialog.showOnPage(BaseFragment.this);
            }
        });
    }

    @Override
    public void showDialogWebView(String url) {
        // Reuses one dialog per fragment; each call loads the new URL into it.
        if (webViewDialog == null) {
            webViewDialog = new WebViewDialog();
        }
        webViewDialog.loadUrl(this, url);
    }

    @Override
    public void dismissDialogWebView() {
        if (webViewDialog != null) {
            webViewDialog.dismiss();
        }
    }


    @Override
    public void dismissLoading() {
        // Does nothing if showLoading has never created the dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        finish(false);
    }

    /**
     * Back pressed while this page is on top of its FragmentContainerActivity: the page closes.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * 延迟关闭，通过发送关闭UI的消息统一处理
     */
    public void finishDelayed() {
        // Instead of closing directly, a close-UI message for this class is sent after 260 ms, and
        // its receiver does the closing.
        MessageSender.sendCloseUiMessageDelayed(260L, getClass());
    }

    /**
     * @param animated 是否需要退出动画
     */
    public void finish(boolean animated) {
        // Only works when hosted by FragmentContainerActivity; under any other host, finish is a
        // no-op.
        if (mContainerActivity == null || !(mContainerActivity instanceof FragmentContainerActivity)) {
            return;
        }
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) mContainerActivity;
        final FragmentManager fm = containerActivity.getSupportFragmentManager();
        // Counts the activity's own fragment stack. Example: with stack [A, B] and B finishing,
        // the count is 2, so B is removed and A is shown. With stack [A], the count is 1, so the
        // activity itself finishes.
        int backStackEntryCount = containerActivity.getFragmentStack().size();
        LogUtils.d("getBackStackEntryCount=" + backStackEntryCount);
        if (backStackEntryCount > 1) {
            containerActivity.removeFragment(this);
            final FragmentTransaction transaction = fm.beginTransaction();
            // Read after removeFragment(this), so it is whatever the activity reports as last once
            // this page has been taken out.
            final BaseFragment lastStackFragment = containerActivity.getLastStackFragment();
            LogUtils.d("lastStackFragment=" + lastStackFragment.getClass().getName());
            if (animated) {
                // When animated, the remove/show transaction is committed only in onAnimationEnd.
                // Meanwhile the page underneath plays quit_in, so both animations run together.
                startQuitOutAnimation(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        transaction.remove(BaseFragment.this);
                        transaction.show(lastStackFragment);
                        // commitAllowingStateLoss lets the close go through even after the
                        // activity has saved its state.
                        transaction.commitAllowingStateLoss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                lastStackFragment.startQuitInAnimation();
            } else {
                transaction.remove(this);
                transaction.show(lastStackFragment);
                transaction.commitAllowingStateLoss();
            }
        } else {
            getContainerActivity().finish();
        }
    }

    public void startQuitInAnimation() {
        // Without an activity or a built root view there is nothing to animate, so the call is
        // skipped.
        if (mContainerActivity == null || rootView == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(mContainerActivity, R.anim.quit_in);
        rootView.startAnimation(animation);
    }

    /**
     * 播放退出动画
     *
     * @param listener 监听动画执行情况
     */
    public void startQuitOutAnimation(Animation.AnimationListener listener) {
        if (mContainerActivity == null || rootView == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(mContainerActivity, R.anim.quit_out);
        animation.setAnimationListener(listener);
        rootView.startAnimation(animation);
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        return getViewModel(getUiId(), clazz);
    }

    @Override
    public <T extends BaseViewModel> T getViewModel(String uiId, Class<T> clazz) {
        // Created lazily and scoped to this fragment, so view models live as long as this
        // fragment's ViewModelStore.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(BaseFragment.this);
        }
        // The key is uiId, so the same class under different ids yields separate instances. Each
        // instance records this page's id and its own key.
        T viewModel = viewModelProvider.get(uiId, clazz);
        viewModel.setUiPageId(getUiId());
        viewModel.setUiId(uiId);
        return viewModel;
    }

    @Override
    public String getUiTag() {
        return this.getClass().getName();
    }

    @Override
    public String getUiId() {
        return IDUtil.getUIId(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    //判断fragment是否可见时使用
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls super first so the hint is updated before the analytics helper reads the fragment.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
