/*
 * Hosts a stack of PageComponent views in which the last child is the page on top: addComponent
 * pushes a page and plays enter animations, removeComponent plays quit animations and pops it, and
 * onBackPressed forwards to the top page. The view-added, view-removed and visibility callbacks
 * keep each page's visibility-to-user flag in step by marking the top page visible and hiding the
 * page beneath it when a new page is pushed. The owning PageContainerFragment is stored through
 * setUiContainer and used by finish. Most of the other overrides only log lifecycle events.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.PageContainerFragment;
import com.dz.module.common.base.component.UiFrameComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PageContainerComponent<B extends ViewDataBinding, M> extends UiFrameComponent<B, M> {

    /**
     * Owning fragment set by setUiContainer; it is null until then, and finish does nothing while
     * it is null.
     */
    private PageContainerFragment testFragment;

    public PageContainerComponent(@NonNull Context context) {
        super(context);
    }

    public PageContainerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageContainerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends the page at the end of the child list, so it becomes the top; the two -1 arguments
     * are width and height, each MATCH_PARENT. childCount is read before adding, so with no
     * earlier page no animation runs; with three pages, the old top at index 2 plays its exit
     * animation and the new page at index 3 plays its entry animation.
     */
    public void addComponent(PageComponent component){
        int childCount = getChildCount();
        addView(component, -1,-1);
        if (childCount>0){
            View view = getChildAt(childCount-1);
            if (view instanceof PageComponent){
                ((PageComponent)view).startEnterOutAnimation(null);
            }

            component.startEnterInAnimation();
        }
    }

    public void finish() {
        if (getUiContainer() != null){
            getUiContainer().finish();
        }
    }


    public PageContainerFragment getUiContainer() {
        return testFragment;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("onAttachedToWindow " + getClass().getName());
    }

    /**
     * Only the top (last) child receives the back press; with no children, or with a top child
     * that is not a PageComponent, the press is dropped here.
     */
    public void onBackPressed() {
        int childCount = getChildCount();
        LogUtils.d("childCount=" + childCount);
        if (childCount > 0) {
            View view = getChildAt(childCount - 1);
            if (view instanceof PageComponent) {
                ((PageComponent) view).onBackPressed();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow " + getClass().getName());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.d("onFinishInflate " + getClass().getName());
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.d("onFocusChanged " + gainFocus + " " + getClass().getName());
    }

    /**
     * getChildCount already includes the new child here, so index count-2 is the previous top when
     * the page is appended at the end, as addComponent does; for example, going from 2 to 3
     * children hides index 1 and marks the new child visible.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LogUtils.d("onViewAdded " + child.getClass().getName() + " " + getClass().getName());
        int childCount = getChildCount();
        LogUtils.d("childCount=" + childCount);
        if (childCount >= 2) {
            View view = getChildAt(childCount - 2);
            if (view instanceof PageComponent) {
                ((PageComponent) view).setVisibilityToUser(false);
            }
        }

        if (child instanceof PageComponent){
            ((PageComponent) child).setVisibilityToUser(true);
        }
    }

    /**
     * The child at the last index is marked visible first and the removed child is marked hidden
     * afterwards, so the departing page always ends hidden.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        int childCount = getChildCount();
        LogUtils.d("childCount=" + childCount);
        if (childCount > 0) {
            View view = getChildAt(childCount - 1);
            if (view instanceof PageComponent) {
                ((PageComponent) view).setVisibilityToUser(true);
            }
        }

        if (child instanceof PageComponent) {
            ((PageComponent) child).setVisibilityToUser(false);
        }
        LogUtils.d("onViewRemoved " + child.getClass().getName() + " " + getClass().getName());
    }

    /**
     * Mirrors the container's own visibility onto the top page only; INVISIBLE and GONE both map
     * to not visible.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.d("onVisibilityChanged " + ((View.GONE == visibility) ? "gone" : ((View.VISIBLE == visibility) ? "visibile":"invisibile")) +  " changedView =" +changedView.getClass().getName()+ "  " +getClass().getName());

        int childCount = getChildCount();
        LogUtils.d("childCount:" + childCount);
        if (childCount > 0) {
            View view = getChildAt(childCount - 1);
            if (view instanceof PageComponent) {
                ((PageComponent) view).setVisibilityToUser(visibility==View.VISIBLE?true:false);
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.d("onWindowFocusChanged " + hasWindowFocus + " " + getClass().getName());
    }

    @Override
    public void receiveMessage(AppMessage appMessage) {

    }

    /**
     * Animations run only when at least two children exist: the page below the top (index count-2)
     * plays its return animation and the given page plays its exit animation. removeView then runs
     * at once, which triggers onViewRemoved to update the visibility flags.
     */
    public void removeComponent(PageComponent component) {
        int childCount = getChildCount();
        if (childCount >= 2) {
            View view = getChildAt(childCount - 2);
            if (view instanceof PageComponent) {
                ((PageComponent) view).startQuitInAnimation();
            }

            component.startQuitOutAnimation(null);
        }
        removeView(component);
    }

    public void setUiContainer(PageContainerFragment fragment) {
        testFragment = fragment;
    }


    /**
     * Makes only the child at index visible and sets every other child to GONE; an index outside
     * 0..count-1 hides all children.
     */
    public void show(int index) {
        int count = getChildCount();
        for (int i=0;i<count;i++){
            View view = getChildAt(i);
            if (i==index){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
