/*
 * A title bar view with a back button, a marquee title and a right-side text or icon. The title,
 * background color and right icon come from XML attributes in initAttrs and are applied in
 * initView, after loadView has inflated the layout and stored its root as the container. The bar
 * can also pad its parent view down by the common_dp42 dimension so content sits below it, or drop
 * that padding and turn transparent to float over the content.
 */
package com.dz.module.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.TextViewUtil;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.R;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.common.databinding.TitleBarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TitleBarComponent extends UiFrameComponent<TitleBarBinding, Object> {

    /**
     * A value of zero from XML is read as unset, so initView leaves the background untouched.
     */
    private int mBgColor;
    private String mTitle;
    private Drawable mRightDrawable;

    /*存放整个布局的容器*/
    private View titleBarContainer;
    /**
     * The parent view, cached on the first lookup that finds a ViewGroup parent.
     */
    private View contentView;
    private RightClickListener rightClickListener;

    /**
     * When set, this replaces the default back behaviour.
     */
    private ClickEventHandler.OnClickListenerWrapper backClickListener;

    public TitleBarComponent(Context context) {
        this(context, null);
    }

    public TitleBarComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 关闭当前页面
     */
    private void closePage() {
        // Going through the activity's onBackPressed means a FragmentContainerActivity host hands
        // back to its top page instead of finishing at once.
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 影藏标题的背景
     */
    public void dismiss() {
        // Clears the parent's top padding first so the content does not keep a gap where the
        // hidden bar was.
        setFloatingOnContentView();
        titleBarContainer.setVisibility(GONE);
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // A null attrs set still yields defaults: no title, color 0 and no icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarComponent, defStyleAttr, 0);
        if (typedArray != null) {
            mTitle = typedArray.getString(R.styleable.TitleBarComponent_title_bar_title);
            mBgColor = typedArray.getColor(R.styleable.TitleBarComponent_title_bar_bg_color, 0);
            mRightDrawable = typedArray.getDrawable(R.styleable.TitleBarComponent_title_bar_right_icon);
            LogUtils.d(getUiTag(), "title:" + mTitle + " ；bgColor:" + mBgColor);
            typedArray.recycle();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContentViewBinding.ivBack.setVisibility(View.VISIBLE);
        setNoticeMsg();
        TextViewUtil.setTextMarquee(mContentViewBinding.centerTitleTv);
        //设置点击事件
        registerOnClickView(mContentViewBinding.ivBack, mContentViewBinding.tvRight);
        // A title set in XML is applied here because the text view exists only after loadView.
        if (!TextUtils.isEmpty(mTitle)) {//xml直接设置
            setTitle(mTitle);
        }
        if (mBgColor != 0) {
            titleBarContainer.setBackgroundColor(mBgColor);
        }

        if (mRightDrawable != null) {
            mContentViewBinding.tvRight.setBackground(mRightDrawable);
        }
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.title_bar);
        // titleBarContainer stays null until this runs, so dismiss, show and the background
        // setters depend on it.
        titleBarContainer = mContentViewBinding.getRoot();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Back uses the wrapped custom listener if one was given and otherwise closes the page;
        // the right view does nothing without a listener.
        if (view == mContentViewBinding.ivBack) {
            if (backClickListener != null) {
                backClickListener.onClick(view);
            } else {
                closePage();
            }
        } else if (view == mContentViewBinding.tvRight) {
            if (rightClickListener != null) {
                rightClickListener.onRightClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void receiveMessage(AppMessage appMessage) {
        //接收消息，显示最新消息
        switch (appMessage.messageId) {
            // Only message id "5" is handled; other ids are ignored.
            case "5":
                setNoticeMsg();
                break;
        }
    }

    private void setNoticeMsg(){
    }

    public void setBackBtnClickListener(View.OnClickListener listener) {
        backClickListener = new ClickEventHandler.OnClickListenerWrapper(listener);
    }

    public void setBackIcon(int rec) {
        mContentViewBinding.ivBack.setImageResource(rec);
    }

    public void setBackgroundTransparent() {
        /*此view的显示带来的是在其下部的一个偏移*/
        titleBarContainer.setBackgroundResource(R.color.common_transparent);
    }

    /**
     * 移除题目偏移，与 {@link #setUpOnContentView()} 方法配合使用
     */
    public void setFloatingOnContentView() {
        // Does nothing until the bar has a ViewGroup parent.
        if (getContentView() != null) {
            setBackgroundTransparent();
            getContentView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns null while the view is not attached; the parent is cached only once it is found, so
     * later lookups skip getParent.
     */
    public View getContentView() {
        /*为了减少子View层级，正常的时候使用getParent好了，而不是findViewByID*/
        if (contentView == null) {
            ViewParent parent = getParent();
            if (parent != null
                    && parent instanceof ViewGroup) {
                contentView = (View) parent;
            }
        }
        return contentView;
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setRightText(String text) {
        mContentViewBinding.tvRight.setText(text);
    }

    public void setTitle(String title) {
        mTitle = title;
        mContentViewBinding.centerTitleTv.setText(title);
    }

    public void setTitleBgColor(int color) {
        titleBarContainer.setBackgroundColor(color);
    }

    /**
     * Unlike setTitle, this does not update mTitle.
     */
    public void setTitleRes(int titleRes) {
        mContentViewBinding.centerTitleTv.setText(titleRes);
    }

    public void setTitleTextColor(int color) {
        mContentViewBinding.centerTitleTv.setTextColor(color);
    }

    /**
     * Pushes the parent's content down by common_dp42 so it starts below the bar; this needs the
     * view attached, otherwise nothing happens.
     */
    public void setUpOnContentView() {
        /*就尽量 view create 完成之后使用吧*/
        if (getContentView() != null) {
            getContentView().setPadding(0,
                    AppHolder.getApplication().getResources().getDimensionPixelSize(R.dimen.common_dp42),
                    0, 0);
        }
    }

    /**
     * Only restores visibility; padding removed by dismiss stays removed until setUpOnContentView
     * runs again.
     */
    public void show() {
        titleBarContainer.setVisibility(VISIBLE);
    }


    public interface RightClickListener {
        void onRightClick();
    }

}
