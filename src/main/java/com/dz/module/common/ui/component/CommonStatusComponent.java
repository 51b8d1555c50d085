/*
 * Full-size status overlay (loading, empty or network error) laid over a host FrameLayout. A
 * caller gets one for an activity's or fragment's content view, or for a given FrameLayout,
 * through get. It then binds a StatusConfig with bindData and calls show to attach it.
 * StatusConfig supplies a default icon, title and button text from the status and the stored
 * exception whenever those aren't set. Tapping the button dismisses the overlay. It then calls the
 * config's ActionListener, or, for a network error caused by an AppHttpException, re-runs that
 * exception's DataRequest. The root consumes touches so content underneath can't be tapped while
 * the overlay is up.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.network.engine.AppHttpException;
import com.dz.module.base.utils.network.engine.DataRequest;
import com.dz.module.common.R;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.BaseFragment;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.common.databinding.CommonStatusComponentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

public class CommonStatusComponent extends UiFrameComponent<CommonStatusComponentBinding, CommonStatusComponent.StatusConfig> {

    /**
     * LOADING shows only the spinner. The other values choose defaults in StatusConfig, where
     * NORMAL and DISMISS share the generic title and the empty-state icon.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_NET_ERROR = 2;
    public static final int STATUS_LOADING = 3;
    public static final int STATUS_DISMISS = 4;

    /**
     * The host the overlay is added to and removed from. Only the FrameLayout constructor sets it,
     * so show needs an instance built through that constructor or one of the get factories.
     */
    private FrameLayout mContainerView;

    public CommonStatusComponent(@NonNull Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Delegates to the single-Context constructor, then stores the parent without attaching to it;
     * attaching happens in show.
     */
    public CommonStatusComponent(FrameLayout parentView) {
        this(parentView.getContext());
        mContainerView = parentView;
    }


    public static CommonStatusComponent get(BaseActivity activity) {
        FrameLayout frameLayout = activity.getContentView();
        return new CommonStatusComponent(frameLayout);
    }

    public static CommonStatusComponent get(BaseFragment fragment) {
        FrameLayout frameLayout = fragment.getContentView();
        return new CommonStatusComponent(frameLayout);
    }

    public static CommonStatusComponent get(FrameLayout frameLayout) {
        return new CommonStatusComponent(frameLayout);
    }

    public CommonStatusComponent(@NonNull Context context) {
        super(context);
    }

    public CommonStatusComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonStatusComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.common_status_component);
    }

    @Override
    public void initView() {
        registerOnClickView(mContentViewBinding.btnAction);
        // Returning true consumes every touch on the root, so taps don't fall through to views
        // under the overlay.
        mContentViewBinding.clRoot.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void receiveMessage(AppMessage message) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // dismiss runs before the callback, so a listener or retried request that calls show again
        // leaves the overlay visible rather than hidden afterwards. This path expects getData() to
        // return the bound config.
        if (v == mContentViewBinding.btnAction) {
            dismiss();
            if (getData().getActionListener() != null) {
                getData().getActionListener().onButtonClick(this, v);
            } else {
                handleCommonClick(getData());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing if already GONE. Otherwise it hides the overlay and detaches it from the host,
     * so a later show adds it again.
     */
    public void dismiss() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        if (mContainerView != null) {
            mContainerView.removeView(this);
        }
    }

    /**
     * Removing the overlay first lets show be called repeatedly, because a view that already has a
     * parent can't be added again. The top margin is the config's marginTop passed through
     * DimensionPixelUtil.dip2px. With the default of 44, that strip at the top of the host stays
     * uncovered above the overlay.
     */
    public void show() {
        setVisibility(VISIBLE);
        mContainerView.removeView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = DimensionPixelUtil.dip2px(getContext(), getData().getMarginTop());
        mContainerView.addView(this, lp);
    }

    /**
     * Only a NET_ERROR whose exception is an AppHttpException carrying a DataRequest is acted on:
     * that same request is sent again. Any other status or exception just leaves the overlay
     * dismissed.
     */
    private void handleCommonClick(StatusConfig config) {
        if (config.getStatus() == CommonStatusComponent.STATUS_NET_ERROR
                && config.getException() instanceof AppHttpException) {
            DataRequest dataRequest = ((AppHttpException) config.getException()).getDataRequest();
            if (dataRequest != null) {
                dataRequest.doRequest();
            }
        }
    }

    @Override
    public void bindData(StatusConfig data) {
        super.bindData(data);
        LogUtils.d("StatusPoster", "bindData:" + data);
        // LOADING only reveals the spinner. Icon, title, button and description keep whatever an
        // earlier bind set.
        if (data.status == STATUS_LOADING) {
            mContentViewBinding.loading.setVisibility(VISIBLE);
        } else {
            mContentViewBinding.loading.setVisibility(GONE);
            // The getters apply defaults. For example, a NET_ERROR config with no title shows a
            // network message or a server message, depending on the exception.
            int iconRes = data.getIconRes();
            String title = data.getTitle();
            String actionText = data.getActionText();
            String des = data.getDes();
            mContentViewBinding.ivIcon.setImageResource(iconRes);
            mContentViewBinding.tvTitle.setText(title);
            // The button appears only when it has non-empty text. With no text set, NET_ERROR
            // shows a refresh label, NORMAL and EMPTY show no button, and any other status shows a
            // go-to-home label.
            if (!TextUtils.isEmpty(actionText)) {
                mContentViewBinding.btnAction.setVisibility(VISIBLE);
                mContentViewBinding.btnAction.setText(actionText);
            } else {
                mContentViewBinding.btnAction.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(des)) {
                mContentViewBinding.tvDes.setVisibility(VISIBLE);
                mContentViewBinding.tvDes.setText(des);
            } else {
                mContentViewBinding.tvDes.setVisibility(GONE);
            }
        }
    }

    public interface ActionListener {
        void onButtonClick(CommonStatusComponent host, View v);
    }

    /**
     * Chainable settings for one overlay state. iconRes left at 0, or title or actionText left
     * empty, falls back to a status-based default in its getter. des and exception have no
     * default, and marginTop starts at 44.
     */
    public static class StatusConfig implements Serializable {
        private int status = STATUS_NORMAL;
        private int iconRes;
        private String title;
        private String des;
        private String actionText;
        private Throwable exception;
        private ActionListener actionListener;
        private int marginTop = 44;

        public ActionListener getActionListener() {
            return actionListener;
        }

        public StatusConfig setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public StatusConfig setStatus(int status) {
            this.status = status;
            return this;
        }

        public int getIconRes() {
            if (iconRes == 0) {
                return getDefaultRes();
            }
            return iconRes;
        }

        public StatusConfig setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public String getTitle() {
            if (TextUtils.isEmpty(title)) {
                return getDefaultTitle();
            }
            return title;
        }

        public StatusConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDes() {
            return des;
        }

        public StatusConfig setDes(String des) {
            this.des = des;
            return this;
        }

        public String getActionText() {
            if (TextUtils.isEmpty(actionText)) {
                return getDefaultActionText();
            }
            return actionText;
        }

        public StatusConfig setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Throwable getException() {
            return exception;
        }

        public StatusConfig setException(Throwable exception) {
            this.exception = exception;
            return this;
        }

        public int getMarginTop() {
            return marginTop;
        }

        /**
         * Unlike the other setters this returns nothing, so it can't be used inside a chain.
         */
        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        private String getDefaultTitle() {
            String result = "出错了";
            if (status == STATUS_EMPTY) {
                result = "暂无数据";
            } else if (status == STATUS_NET_ERROR) {
                // A null exception, or any exception that isn't an AppHttpException, counts as a
                // network failure. Only an AppHttpException whose isNetWorkError is false gets the
                // server-busy title. Every status other than EMPTY and NET_ERROR keeps the generic
                // "something went wrong" title.
                if (exception instanceof AppHttpException && !((AppHttpException) exception).isNetWorkError()) {
                    result = "服务器比较忙，请稍后再试";
                } else {
                    result = "网络故障了";
                }
            }
            return result;
        }

        /**
         * Uses the same split as the title: NET_ERROR picks the server-error icon or the network
         * icon, and every other status gets the empty-state icon.
         */
        private int getDefaultRes() {
            int res = R.drawable.common_ic_exception_empty;
            if (status == STATUS_NET_ERROR) {
                if (exception instanceof AppHttpException && !((AppHttpException) exception).isNetWorkError()) {
                    res = R.drawable.common_ic_exception_server_error;
                } else {
                    res = R.drawable.common_ic_exception_net;
                }
            }
            return res;
        }

        private String getDefaultActionText() {
            String result = "";
            if (status == STATUS_NORMAL) {
                result = "";
            } else if (status == STATUS_NET_ERROR) {
                result = "点击刷新";
            } else if (status != STATUS_EMPTY) {
                result = "去首页看看";
            }
            return result;
        }

        @Override
        public String toString() {
            return "StatusConfig{" +
                    "actionListener=" + actionListener +
                    ", status=" + status +
                    ", iconRes=" + iconRes +
                    ", title='" + title + '\'' +
                    ", des='" + des + '\'' +
                    ", actionText='" + actionText + '\'' +
                    ", exception=" + exception +
                    '}';
        }

    }
}
