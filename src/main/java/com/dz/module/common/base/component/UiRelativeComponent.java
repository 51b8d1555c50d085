/*
 * Base for custom RelativeLayout components that build themselves in the constructor by calling
 * initAttrs, loadView, initData and initView in that order, so a binding inflated in loadView
 * through setUiContentView is ready for initData and initView. The page id is resolved lazily from
 * the enclosing fragment, falling back to the activity. ViewModels come from a provider scoped to
 * the host FragmentActivity. While the component is attached and needReceiveMessage returns true,
 * it is registered with AppMessageCenter, and delivered messages reach the subclass through
 * receiveMessage.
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
import com.dz.foundation.ui.widget.DzRelativeLayout;

import java.util.UUID;

public abstract class UiRelativeComponent<B extends ViewDataBinding,M> extends DzRelativeLayout implements UiComponent {
    /**
     * Null until setUiContentView runs, so hooks that read it must come after that call.
     */
    public B mContentViewBinding;

    private M mData;

    private ViewListenerOwner.ViewListenerHolder viewListenerHolder;

    private Bundle args;

    private String uiPageId = "";

    /**
     * Built once per instance from the class name plus a random UUID, for example
     * com.example.BookView followed by a 36-character UUID, so two instances of the same class get
     * distinct ids. Instance fields are set after the superclass constructor returns and before
     * init runs, so this id is ready inside the init hooks. An overriding getUiTag that reads
     * subclass fields would see those fields unset here.
     */
    private final String uiId = getUiTag() + UUID.randomUUID().toString();

    private ViewModelProvider viewModelProvider;

    private ClickEventHandler mClickEventHandler;

    public UiRelativeComponent(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * Only constructor that stores arguments before init, so getArguments returns this bundle
     * inside initAttrs, loadView, initData and initView; the other constructors leave it null
     * until setArguments is called.
     */
    public UiRelativeComponent(@NonNull Context context, Bundle bundle) {
        super(context, null, 0);
        this.args = bundle;
        init(context, null, 0);
    }

    public UiRelativeComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiRelativeComponent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setArguments(Bundle args) {
        this.args = args;
    }

    public Bundle getArguments() {
        return args;
    }

    public void setUiContentView(int layoutResID) {
        // Inflates the layout as a data-binding layout and attaches it to this view as a child,
        // because attachToParent is true.
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResID, this, true);
    }

    public void bindData(@Nullable M data){
        mData = data;
    }

    @Nullable
    public M getData(){
        return mData;
    }


    @Override
    public boolean isInFragment() {
        return UiComponent.super.isInFragment();
    }

    /**
     * 必须在init之前调用的方法
     * 例如loadView等初始化前调用的方法
     */
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public FragmentActivity getActivity() {
        return UiComponent.super.getActivity();
    }

    @Override
    public Activity getContainerActivity() {
        return UiComponent.super.getContainerActivity();
    }

    @Override
    public Activity getContainerActivity(View view) {
        return UiComponent.super.getContainerActivity(view);
    }

    @Override
    public String getFragmentId(View view) {
        return UiComponent.super.getFragmentId(view);
    }

    public String getUiId() {
        return uiId;
    }

    /**
     * Caches the first non-empty id it finds: the enclosing fragment's id wins, otherwise the
     * activity's id from LocalActivityMgr. An empty result is not cached, so the lookup repeats on
     * the next call.
     */
    public String getUiPageId() {
        if (!TextUtils.isEmpty(uiPageId)) {
            return uiPageId;
        }
        String fragmentId = getFragmentId(this);
        if (!TextUtils.isEmpty(fragmentId)) {
            uiPageId = fragmentId;
            return fragmentId;
        }
        FragmentActivity activity = getActivity();
        uiPageId = LocalActivityMgr.getInstance().getUIId(activity);
        return uiPageId;
    }

    public String getUiTag() {
        return getClass().getName();
    }

    public UiPage getUiPage() {
        return UiPageManager.getInstance().findUiPageById(getUiPageId());
    }

    public ViewListenerOwner.ViewListenerHolder getViewListenerHolder() {
        if (viewListenerHolder == null) {
            viewListenerHolder = new ViewListenerOwner.ViewListenerHolder();
        }
        return viewListenerHolder;
    }

    /**
     * The provider is created once from getActivity() and reused, so ViewModels live as long as
     * the host activity. The same pageId and class return the same instance to every component in
     * that activity. Page id and ui id are written on every call, so a shared ViewModel holds the
     * uiId of its last caller.
     */
    public <T extends BaseViewModel> T getViewModel(String pageId, Class<T> viewModelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(getActivity());
        }
        T viewModel = viewModelProvider.get(pageId, viewModelClass);
        viewModel.setUiPageId(pageId);
        viewModel.setUiId(getUiId());
        return viewModel;
    }

    /**
     * Keys by this component's uiId, giving each instance its own ViewModel.
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> viewModelClass) {
        return getViewModel(getUiId(), viewModelClass);
    }
    /**
     * 获取Activity(容器)的ViewModel
     */
    public ViewModel getActivityViewModel() {
        // Returns null when there is no activity or it is not a BaseActivity.
        FragmentActivity activity = getActivity();
        if (null != activity) {
            if (activity instanceof BaseActivity) {
                return ((BaseActivity)activity).getViewModel();
            }
        }
        return null;
    }

    /**
     * Runs from the constructors, so these hooks execute before subclass fields declared with
     * initializers are assigned.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(attrs);
        loadView();
        initData();
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on each attach, and only when the subclass opts in through
        // needReceiveMessage.
        if(needReceiveMessage()){
            AppMessageCenter.getInstance().registerMessageReceiver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters unconditionally, before the superclass detach runs, whether or not
        // needReceiveMessage returned true.
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * One ClickEventHandler is created lazily and shared. Each call registers this component as
     * the listener again, adds the given views, and returns the same handler for chaining.
     */
    public ClickEventHandler registerOnClickView(View...views){
        if (mClickEventHandler == null) {
            mClickEventHandler = ClickEventHandler.newInstance();
        }
        mClickEventHandler.registerListener(this).toView(views);
        return mClickEventHandler;
    }

    /**
     * 结合loadView初始化主要元素的view
     */
    public abstract void loadView();
    /**
     * 初始化Data
     */
    public abstract void initData();

    /**
     * 初始化其他view
     */
    public abstract void initView();

    public boolean needReceiveMessage(){
        return false;
    }
    /**
     * Called for each message delivered while the component is registered, which needs
     * needReceiveMessage to return true at attach time.
     */
    public abstract void receiveMessage(AppMessage message);

    @Override
    public void onReceiveMessage(AppMessage message){
        receiveMessage(message);
    }
    @Override
    public void onPause() {}
    @Override
    public void onResume() {}
    @Override
    public void onStop() {
        UiComponent.super.onStop();
    }
    @Override
    public void onDestroy() {}
}
