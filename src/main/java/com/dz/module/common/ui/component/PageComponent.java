/*
 * Abstract base for pages that live as children of a PageContainerComponent. init runs loadView,
 * initData, initView and initListener in that order, and setUiContentView inflates the layout and
 * adds its root to this view. Each page keeps an isVisibleToUser flag, and
 * onVisibilityToUserChanged fires only when that flag really changes. On detach the flag is
 * cleared and the page's disposables are released. finish either removes the page from its
 * container or, when it is the last child, finishes the container's host. Four animations are
 * available for entering and quitting transitions.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.scheduler.DisposableManager;
import com.dz.module.common.R;
import com.dz.module.common.base.component.UiFrameComponent;

public abstract class PageComponent<B extends ViewDataBinding, M> extends UiFrameComponent<B, M> {
    /**
     * Public, so writing it directly skips the change check and callback in setVisibilityToUser.
     */
    public boolean isVisibleToUser = false;

    public PageComponent(@NonNull Context context, Bundle bundle) {
        super(context, bundle);
    }

    public PageComponent(@NonNull Context context) {
        super(context);
    }

    public PageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides the base setup with a fixed order. initListener runs last, so subclasses can
     * attach listeners to views and data prepared by the earlier steps. attrs and defStyleAttr are
     * not used.
     */
    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        loadView();
        initData();
        initView();
        initListener();
    }

    public abstract void initListener();

    @Override
    public void setUiContentView(int layoutId) {
        // With a null parent and attachToRoot false, the layout root's layout_ attributes aren't
        // applied on inflation. addView then gives the root this container's default layout
        // parameters.
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                layoutId, null, false);
        addView(mContentViewBinding.getRoot());
    }

    public PageContainerComponent getParentComponent() {
        ViewParent parent = getParent();
        // Returns null unless the direct parent is a PageContainerComponent.
        if (parent == null || !(parent instanceof PageContainerComponent)) {
            return null;
        }
        return (PageContainerComponent) parent;
    }

    public void finish() {
        PageContainerComponent parentComponent = getParentComponent();
        if (parentComponent == null) {
            return;
        }

        // A child count of 1 or less means this is the container's only page. In that case the
        // container's UI host is finished, if it has one, rather than the container being left
        // empty. Otherwise only this page is removed. A page with no container parent ignores the
        // call.
        if (parentComponent.getChildCount() <= 1) {
            if (parentComponent.getUiContainer() != null) {
                parentComponent.getUiContainer().finish();
            }

        } else {
            parentComponent.removeComponent(this);
        }
    }

    /**
     * Requires both the flag and this view's own visibility to be true; whether an ancestor is
     * hidden isn't checked.
     */
    public boolean visibleToUser() {
        boolean self = isVisibleToUser;
        boolean visibleOfParent = (getVisibility() == VISIBLE);
        return self && visibleOfParent;
    }

    public void setVisibilityToUser(boolean visibleToUser) {
        // Repeated calls with the same value are ignored, so onVisibilityToUserChanged fires once
        // per actual change.
        if (isVisibleToUser == visibleToUser) {
            return;
        }
        isVisibleToUser = visibleToUser;
        onVisibilityToUserChanged(visibleToUser);
    }

    /**
     * Hook for subclasses; the base implementation only logs whether the page was shown or hidden.
     */
    public void onVisibilityToUserChanged(boolean visibilityToUser) {
        if (visibilityToUser) {
            LogUtils.d("onShow  " + this.getClass().getName());
        } else {
            LogUtils.d("onHidden  " + this.getClass().getName());
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared without calling onVisibilityToUserChanged. DisposableManager is then
        // asked to dispose everything registered under this page's getUiId.
        isVisibleToUser = false;
        LogUtils.d("onDetachedFromWindow " + this.getClass().getName());
        DisposableManager.disposeAllByPageId(getUiId());

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("onAttachedToWindow " + this.getClass().getName());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.d("onFinishInflate " + this.getClass().getName());
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.d("onFocusChanged " + gainFocus + " " + this.getClass().getName());
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.d("onVisibilityChanged "
                + (View.GONE == visibility ? "gone" : visibility == View.VISIBLE ? "visibile" : "invisibile")
                + " changedView =" + changedView.getClass().getName() + "  " + this.getClass().getName());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.d("onWindowFocusChanged " + hasWindowFocus + " " + this.getClass().getName());
    }

    @Override
    public void receiveMessage(AppMessage message) {

    }


    /**
     * The enter pair uses next_in and next_out, and the quit pair uses quit_in and quit_out. Only
     * the out variants take a listener, so a caller can act when the exit animation ends.
     */
    public void startEnterInAnimation() {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.next_in);
        startAnimation(inAnim);
    }

    public void startEnterOutAnimation(Animation.AnimationListener listener) {
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.next_out);
        outAnim.setAnimationListener(listener);
        startAnimation(outAnim);
    }

    public void startQuitInAnimation() {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.quit_in);
        startAnimation(inAnim);
    }

    public void startQuitOutAnimation(Animation.AnimationListener listener) {
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.quit_out);
        outAnim.setAnimationListener(listener);
        startAnimation(outAnim);
    }

    /**
     * Back press finishes the page by default, following the same last-page rule as finish.
     */
    public void onBackPressed() {
        finish();
    }


}
