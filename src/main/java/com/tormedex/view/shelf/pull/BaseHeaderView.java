/*
 * A vertical LinearLayout base for a pull-down header that keeps a three-value state and reacts
 * when it changes. Its constructor chain ends in the three-argument constructor, which sets layout
 * params and then calls initView, initData and setListener in that order. These hooks run inside
 * the superclass constructor, before any subclass field initializers, so subclasses should assign
 * their views in initView rather than through initializers. setState passes only real transitions
 * to onStateChanged.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * [接口复用]
 * 主要是Header的封装
 */
public abstract class BaseHeaderView extends LinearLayout {

    /**
     * ARRIVED_LIST_HEIGHT: 当滑到临界的ListView高度的时候返回该事件
     * NONE:滑动的时候开始的状态
     * RESET:当ListView的滑动位置回复到顶部的时候，返回该事件
     */
    public enum State {
        /**
         * 默认状态
         */
        NONE,
        /**
         * 恢复
         **/
        RESET,
        /**
         * 到达ListView高度
         **/
        ARRIVED_LIST_HEIGHT
    }

    /**
     * mPreviousState only changes inside setState, which copies the old mState into it just before
     * a transition.
     */
    public State mState = State.NONE;
    public State mPreviousState = State.NONE;

    public abstract void initData();

    public abstract void initView();

    public abstract void setListener();

    /**
     * 重置位移
     */
    public void resetTranslation() {
        setTranslationY(0f);
    }

    /**
     * 获取ContentView的尺寸
     *
     * @return ContentView的尺寸
     */
    public int getContentViewSize() {
        // The measured height is 0 until the view has been measured, so callers should wait for a
        // layout pass.
        return getMeasuredHeight();
    }

    /**
     * 获取ParentView的尺寸
     *
     * @return ParentView的尺寸
     */

    public int getParentViewSize() {
        return getMeasuredHeight();
    }

    /**
     * 状态变化：到达ListView高度时回调onArrivedListHeight，恢复时重置位移
     *
     * @param state     当前的状态
     * @param oldSate 老的状态
     */

    public void onStateChanged(State state, State oldSate) {
        // NONE falls to the default branch and triggers nothing.
        switch (state) {
            case ARRIVED_LIST_HEIGHT:
                onArrivedListHeight();
                break;
            case RESET:
                resetTranslation();
                break;
            default:
                break;
        }
    }

    public void onArrivedListHeight() {
    }

    public void onOffsetChanged(int offset, boolean isOpen) {

    }

    /**
     * Repeated calls with the same state are ignored, so a caller can report ARRIVED_LIST_HEIGHT
     * on every drag step and onArrivedListHeight still fires once until the state changes.
     */
    public void setState(State state) {
        if (mState != state) {
            mPreviousState = mState;
            mState = state;
            onStateChanged(state, mPreviousState);
        }
    }

    public BaseHeaderView(Context context) {
        this(context, null);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        // initData and setListener use views that subclasses look up in initView, so this order
        // must be kept.
        initView();
        initData();
        setListener();
    }
}
