/*
 * Serves as the base for a component built on DzLinearLayout that inflates its own data-binding
 * layout, holds an optional model of type M, and joins the page, app-message and view-model
 * systems. Each constructor ends in init, which calls initAttrs, loadView, initData and initView
 * in that order, so subclasses configure themselves in those hooks. Its page id is found lazily,
 * from the fragment first and the hosting activity second, and cached. View models come from the
 * activity's ViewModelProvider keyed by a per-instance uiId. App-message registration starts on
 * attach when needReceiveMessage is true and is removed on detach.
 */
package com.dz.module.common.base.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageCenter;
import com.dz.module.common.app.UiPageManager;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.ClickEventHandler;
import com.dz.module.common.base.UiPage;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.foundation.ui.widget.DzLinearLayout;

import java.util.UUID;

public abstract class UiLinearComponent<B extends ViewDataBinding, M> extends DzLinearLayout implements UiComponent {
    /**
     * Cache for the resolved page id. A null or empty value is treated as unresolved and
     * recomputed.
     */
    private String uiPageId = "";

    public String getUiId() {
        return uiId;
    }

    /**
     * Class name plus a random UUID, unique per instance. It is assigned after the superclass
     * constructor, before init starts.
     */
    private final String uiId = getUiTag() + UUID.randomUUID().toString();
    private Bundle args;
    private ClickEventHandler mClickEventHandler;
    private ViewListenerOwner.ViewListenerHolder viewListenerHolder;
    /**
     * Bound to the activity found at the first getViewModel call and reused afterwards.
     */
    private ViewModelProvider viewModelProvider;

    /**
     * Null until setUiContentView inflates a layout.
     */
    @Nullable
    public B mContentViewBinding;

    public UiLinearComponent(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * Sets args before init so that the hooks see the arguments. The other constructors run init
     * with args null.
     */
    public UiLinearComponent(@NonNull Context context, Bundle args) {
        super(context, null, 0);
        this.args = args;
        init(context, null, 0);
    }

    public UiLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs inside the constructor, so subclass field initializers have not executed yet when the
     * hooks run, and those fields hold defaults.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(context, attrs, defStyleAttr);
        loadView();
        initData();
        initView();
    }

    // The UiComponent methods below delegate to its shared implementation.
    @Override
    public FragmentActivity getActivity() {
        return UiComponentSupport.getActivity(this);
    }

    @Override
    public Activity getContainerActivity() {
        return UiComponentSupport.getContainerActivity(this);
    }

    @Override
    public Activity getContainerActivity(@NonNull View contentView) {
        return UiComponentSupport.getContainerActivity(this, contentView);
    }

    @Override
    public String getFragmentId(View contentView) {
        return UiComponentSupport.getFragmentId(this, contentView);
    }

    @Override
    public boolean isInFragment() {
        return UiComponentSupport.isInFragment(this);
    }

    public void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    public abstract void loadView();

    public abstract void initData();

    public abstract void initView();

    /**
     * Tries three sources in order: the cached id, then the enclosing fragment's id, then
     * LocalActivityMgr's id for the hosting activity. A non-empty fragment id is stored and
     * returned. Otherwise the activity's id is stored, and it is looked up again later if it is
     * empty.
     */
    public String getUiPageId() {
        if (!TextUtils.isEmpty(uiPageId)) {
            return uiPageId;
        }
        String frId = getFragmentId(this);
        if (!TextUtils.isEmpty(frId)) {
            uiPageId = frId;
            return uiPageId;
        }
        FragmentActivity fragmentActivity = getActivity();
        uiPageId = LocalActivityMgr.getInstance().getUIId(fragmentActivity);
        return uiPageId;
    }

    public String getUiTag() {
        return this.getClass().getName();
    }

    public UiPage getUiPage() {
        return UiPageManager.getInstance().findUiPageById(getUiPageId());
    }

    /**
     * Creates the holder once on demand.
     */
    public ViewListenerOwner.ViewListenerHolder getViewListenerHolder() {
        if (viewListenerHolder == null) {
            viewListenerHolder = new ViewListenerOwner.ViewListenerHolder();
        }
        return viewListenerHolder;
    }

    /**
     * Registers with AppMessageCenter on every attach when needReceiveMessage returns true.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needReceiveMessage()) {
            AppMessageCenter.getInstance().registerMessageReceiver(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public boolean needReceiveMessage() {
        return false;
    }

    /**
     * Keeps one lazily created ClickEventHandler. Each call registers this component and passes
     * the given views to it, then returns the handler.
     */
    public ClickEventHandler registerOnClickView(View... view) {
        if (mClickEventHandler == null) {
            mClickEventHandler = ClickEventHandler.newInstance();
        }
        mClickEventHandler.registerListener(this).toView(view);
        return mClickEventHandler;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Only records the model for getData; no view is refreshed.
     */
    public void bindData(M data) {
        this.mData = data;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onPause() {
    }

    /**
     * Uses the UiComponent default; the other lifecycle callbacks here are empty.
     */
    @Override
    public void onStop() {
        UiComponent.super.onStop();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Unregisters on every detach, even when no registration happened, and does so before calling
     * super.
     */
    @Override
    public void onDetachedFromWindow() {
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onReceiveMessage(AppMessage message) {
        receiveMessage(message);
    }

    public abstract void receiveMessage(AppMessage message);

    /**
     * Null unless the Bundle constructor or setArguments supplied a value.
     */
    public Bundle getArguments() {
        return args;
    }

    public void setArguments(Bundle arguments) {
        this.args = arguments;
    }

    @Nullable
    private M mData;

    @Nullable
    public M getData() {
        return mData;
    }

    /**
     * Attaches the inflated root to this layout and replaces any earlier binding.
     */
    public void setUiContentView(int layoutResID) {
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResID, this, true);
    }


    /**
     * Gives the host's own view model only when the host is a BaseActivity; otherwise it returns
     * null.
     */
    @Nullable
    public ViewModel getActivityViewModel() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                return ((BaseActivity) activity).getViewModel();
            }
        }
        return null;
    }


    /**
     * Both ids are reassigned on each call, so with a shared key the latest caller's page id
     * sticks.
     */
    public <T extends BaseViewModel> T getViewModel(String uiId,
                                                    Class<T> cls) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(getActivity());
        }
        // The same key and activity give the same instance. Its page id is set to the hosting
        // page's id, and its uiId to the key.
        T t = viewModelProvider.get(uiId, cls);
        t.setUiPageId(getUiPageId());
        t.setUiId(uiId);
        return t;
    }

    /**
     * Defaults the key to this instance's uiId, giving each component a separate view model in the
     * activity.
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        return getViewModel(getUiId(), cls);
    }
}
