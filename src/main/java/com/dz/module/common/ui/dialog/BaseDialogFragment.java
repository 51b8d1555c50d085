/*
 * Abstract base for data-bound dialog fragments. onCreateView runs loadView, initData and initView
 * in that order, and a subclass builds rootView by calling setUiContentView inside loadView.
 * Showing goes through show, then checkThreadToShow, then doShow on the main thread; if the host's
 * FragmentManager has already saved state, the show is recorded in needShow and retried when the
 * host activity reaches ON_RESUME. dismiss defers the same way through needDismiss. The fragment
 * observes the host activity's lifecycle to drive these retries and to drop its references on
 * ON_DESTROY.
 */
package com.dz.module.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.dz.module.base.utils.IDUtil;
import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageCenter;
import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.base.utils.network.engine.DzHttpEngine;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.dz.module.common.R;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.BaseFragment;
import com.dz.module.common.base.ClickEventHandler;
import com.dz.module.common.base.UiLifeCycleListener;
import com.dz.module.common.base.UiPage;
import com.dz.module.common.base.helper.UiPageHelper;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.common.ui.component.CommonStatusComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * 这个是不带Activity UI
 *
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment implements UiPage, View.OnClickListener, LifecycleObserver {
    /**
     * Set only by doShow and cleared on host destroy; dismiss and the back-key handler do nothing
     * while it is null.
     */
    public FragmentActivity fragmentActivity;
    public FragmentManager fragmentManager;
    /**
     * Created by setUiContentView and unbound in onDestroy.
     */
    public B mContentViewBinding;
    private ClickEventHandler mClickEventHandler;
    private ViewModelProvider viewModelProvider;
    /**
     * True from a direct show until onDismiss. This differs from isShowing(), which asks the live
     * dialog instead.
     */
    private boolean isShowing;
    /**
     * Set on host ON_DESTROY and never reset in this class, so doShow refuses this instance from
     * then on.
     */
    private boolean isActivityDestroy;
    /**
     * Pending actions from a call made while state was saved; onActivityResume consumes them, with
     * needShow checked first.
     */
    private boolean needShow, needDismiss;

    /**
     * Created in the first onStart and nulled in onDestroy; the receiver, message and lifecycle
     * delegates below dereference it, so they need to run within that window.
     */
    public UiPageHelper uiPageHelper;
    public View rootView;
    private LayoutInflater inflater;
    public ViewGroup container;
    private OnDismissListener onDismissListener;


    /**
     * These UiPage hooks have empty bodies here, and getStatusComponent returns null.
     */
    @Override
    public void showLoading(String content) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showDialogWebView(String msg) {

    }

    @Override
    public CommonStatusComponent getStatusComponent() {
        return null;
    }

    @Override
    public void dismissDialogWebView() {

    }

    public interface OnDismissListener {
        public void onDismiss(BaseDialogFragment fragment);

    }

    public interface OnDialogFragmentClickListener {
        void onClick(BaseDialogFragment fragment, View view);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.common_dialog_normal;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        LogUtils.d(getUiTag() + " onCreateView ");
        // If loadView never calls setUiContentView, rootView stays null and onCreateView returns
        // no view.
        init();
        return rootView;
    }

    /**
     * The order matters because loadView must create the binding before initData and initView can
     * use it.
     */
    public void init() {
        loadView();
        initData();
        initView();
    }


    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化控件id
     */
    public abstract void loadView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化控件ui
     */
    public abstract void initView();


    /**
     * Returns null when the fragment is detached or its host is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                return (BaseActivity) activity;
            }
        }
        return null;
    }


    /**
     * Relies on the inflater and container saved in onCreateView, so it only works during init.
     * The root is tagged with the class name and the ui id.
     */
    public void setUiContentView(int layoutId) {
        mContentViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, true);

        rootView = mContentViewBinding.getRoot();
        rootView.setTag(R.id.common_container_tag, getUiTag());
        rootView.setTag(BaseFragment.FRAGMENT_ID, getUiId());
    }

    /**
     * 注册列表点击事件
     *
     * @param views 需要点击的view
     */
    public ClickEventHandler registerOnClickView(View... views) {
        // The handler is created once and reused; each call registers more views with this
        // fragment as their listener.
        if (mClickEventHandler == null) {
            mClickEventHandler = ClickEventHandler.newInstance();
        }
        mClickEventHandler.registerListener(this).toView(views);
        return mClickEventHandler;
    }



    /**
     * Fragment transactions have to run on the main thread, so a call from another thread is
     * posted as a TaskManager main task.
     */
    private void checkThreadToShow(FragmentActivity fragmentActivity, FragmentManager fm) {
        if (ThreadUtils.isMainThread()) {
            //直接执行
            doShow(fragmentActivity, fm);
        } else {
            TaskManager.single().mainTask(new TaskWorker() {
                @Override
                public void doTask(SchedulerAssistant assistant) {
                    doShow(fragmentActivity, fm);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppMessageCenter.getInstance().registerMessageReceiver(this);
        if (uiPageHelper == null) {
            uiPageHelper = UiPageHelper.newInstance(this);
            getLifecycle().addObserver(uiPageHelper);
        }

        // getDialog is null when the fragment is not shown as a dialog. Otherwise the window is
        // set to full width and wrap-content height, with a transparent background and a dim of
        // 0.75.
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置透明背景
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            //设置屏幕灰色背景值
            params.dimAmount = 0.75f;
            dialog.getWindow().setAttributes(params);
            // The back key is consumed only after doShow has stored the host and while the dialog
            // is visible, and it is routed to onBackPress. Returning false leaves the key to the
            // dialog's default handling.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (fragmentActivity != null) {
                            if (isShowing()) {
                                onBackPress();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Goes through the overridden dismiss, so it may be deferred until the host resumes.
     */
    public void onBackPress() {
        if (fragmentActivity != null) {
            if (this.isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public String getUiId() {
        // The ui id serves as the fragment tag in doShow, as the default view model key, and as
        // the key passed to DzHttpEngine.cancel.
        return IDUtil.getUIId(this);
    }

    @Override
    public String getUiTag() {
        return getClass().getName();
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
    public void receiveMessage(AppMessage msg) {

    }

    @Override
    public void onReceiveMessage(AppMessage msg) {
        uiPageHelper.receiveMessage(msg);
    }

    @Override
    public void addLifeCycleListener(UiLifeCycleListener uiLifeCycleListener) {
        uiPageHelper.addLifeCycleListener(uiLifeCycleListener);
    }

    @Override
    public void removeLifeCycleListener(UiLifeCycleListener uiLifeCycleListener) {
        uiPageHelper.removeLifeCycleListener(uiLifeCycleListener);
    }


    /**
     * With the ui id as the key, requesting a second model class replaces the first one, because
     * ViewModelProvider swaps out a stored model whose class differs.
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        return getViewModel(getUiId(), clazz);
    }

    @Override
    public <T extends BaseViewModel> T getViewModel(String viewModelKey, Class<T> clazz) {
        // The provider is created lazily and scoped to this fragment. Every call stamps the page
        // id and the key on the model, whether it is new or reused.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        T t = viewModelProvider.get(viewModelKey, clazz);
        t.setUiPageId(getUiId());
        t.setUiId(viewModelKey);
        return t;
    }


    /**
     * A page that is neither a Fragment nor a FragmentActivity is ignored.
     */
    public void showOnPage(UiPage page) {
        if (page instanceof Fragment) {
            show((Fragment) page);
        } else if (page instanceof FragmentActivity) {
            show((FragmentActivity) page);
        }
    }

    public void show(Fragment fragment) {
        // A detached fragment passes a null activity, and doShow then returns at once.
        show(fragment.getActivity());
    }

    public void show(final FragmentActivity fragmentActivity) {
        checkThreadToShow(fragmentActivity, fragmentActivity == null ? null : fragmentActivity.getSupportFragmentManager());
    }

    private void doShow(FragmentActivity fragmentActivity, FragmentManager fm) {
        if (fragmentActivity == null) {
            return;
        }
        if (fm == null) {
            return;
        }
        try {
            //不再显示、Fragment被回收、已经add、isVisible时，直接返回不做处理
            if (isActivityDestroy) {
                return;
            }
            if (isShowing) {
                return;
            }
            if (fragmentActivity.isDestroyed()) {
                return;
            }
            if (fragmentActivity.isFinishing()) {
                return;
            }
            if (isAdded()) {
                return;
            }
            if (isVisible()) {
                return;
            }

            if (fm.isDestroyed()) {
                return;
            }

            this.fragmentActivity = fragmentActivity;
            this.fragmentManager = fm;
            // Registering here lets the host's ON_RESUME and ON_DESTROY events drive deferred
            // show, deferred dismiss and cleanup.
            fragmentActivity.getLifecycle().addObserver(this);


            String uiId = getUiId();
            LogUtils.d(getUiTag(), "doShow Uiid:" + uiId);
            LogUtils.d(getUiTag(), "fragmentActivity:" + fragmentActivity.getClass().getName() + " MainThread:" + ThreadUtils.isMainThread());
            // Committing a transaction after the manager has saved state throws an
            // IllegalStateException, so in that case the show waits instead.
            boolean isActivityActive = checkActivityIsActive(fm);
            LogUtils.d(getUiTag(), "doShow isActivityActive:" + isActivityActive);
            if (isActivityActive) {
                //如果是直接show
                LogUtils.d(getUiTag(), "show:" + this.toString());
                // Uses DialogFragment.show with the ui id as the fragment tag.
                show(fm, uiId);
                needShow = false;
                needDismiss = false;
                isShowing = true;
            } else {
                //此时是后台，等待恢复前台显示
                needShow = true;
                needDismiss = false;
            }

        } catch (Exception e) {
            // Exceptions from the checks or the transaction are printed, and the call returns.
            e.printStackTrace();
        }
    }

    /**
     * Returns false once the manager has saved its instance state.
     */
    public boolean checkActivityIsActive(FragmentManager fm) {
        return !fm.isStateSaved();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        LogUtils.d(getUiTag(), " onActivityDestroy needShow:" + needShow);
        isActivityDestroy = true;
        mContentViewBinding = null;
        container = null;
        rootView = null;
        inflater = null;
        fragmentActivity = null;
        fragmentManager = null;
        mClickEventHandler = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops observing the host, stops receiving app messages, releases the helper and binding,
        // and asks DzHttpEngine to cancel requests under this ui id.
        if (getActivity() != null) {
            getActivity().getLifecycle().removeObserver(this);
        }
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        uiPageHelper = null;
        if (mContentViewBinding != null) {
            mContentViewBinding.unbind();
        }
        DzHttpEngine.getInstance().cancel(getUiId());
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtils.d(getUiTag(), " onDismiss");
        // Clearing the flag lets a later doShow show the dialog again; the dismiss listener is
        // notified afterwards.
        isShowing = false;
        if (this.onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public boolean isShowing() {
        return (getDialog() != null && getDialog().isShowing());
    }

    @Override
    public void dismiss() {
        LogUtils.d("BaseDialog", getUiTag() + ":dismiss");
        // Nothing happens unless doShow stored a host and manager that are still alive.
        // super.dismiss runs only while state is not saved; otherwise needDismiss defers the call
        // to the next host resume.
        if (fragmentActivity == null) {
            return;
        }
        if (fragmentActivity.isDestroyed()) {
            return;
        }
        if (fragmentActivity.isFinishing()) {
            return;
        }
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (checkActivityIsActive(fragmentManager)) {
            needDismiss = false;
            LogUtils.d("BaseDialog", getUiTag() + ": dismiss:isActivityActive:true");
            super.dismiss();
        } else {
            needDismiss = true;
            LogUtils.d("BaseDialog", getUiTag() + ": dismiss:isActivityActive:false");
        }
    }

    @Override
    public void finish() {
        dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        LogUtils.d(getUiTag(), " onActivityResume needShow:" + needShow);
        // A pending show takes priority over a pending dismiss. doShow re-runs all of its guards
        // and clears needShow only if the dialog is actually shown this time.
        if (needShow) {
            if (fragmentActivity != null && fragmentManager != null) {
                LogUtils.d(getUiTag(), "onActivityResume doShow");
                doShow(fragmentActivity, fragmentManager);
            }
        } else if (needDismiss) {
            dismiss();
        }
    }

}
