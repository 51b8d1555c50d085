/*
 * Wraps a page's OnClickListener in a debouncing wrapper and installs it on views. A click is
 * forwarded only if at least 150 ms have passed since the last click on any wrapper. If it lands
 * on the same view id as the previous click, the per-view interval must also have passed.
 * Forwarded clicks run this wrapper's interceptors first, then the process-wide ones, then the
 * listener. registerListener must be called before addInterceptor (which dereferences the wrapper)
 * and before toView (which does nothing without one).
 */
package com.dz.module.common.base;

import android.util.Log;
import android.view.View;

import com.dz.module.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Description: 点击事件监听分发处理类
 */
public class ClickEventHandler {

    /**
     * Null until registerListener; replaced by each later call.
     */
    private OnClickListenerWrapper onClickListenerWrapper;

    //同一个view的点击最小间隔时间
    public static final long SAME_VIEW_CLICK_INTERVAL_MILLS = 500L;
    //不同view之间的最小点击间隔时间
    public static final long GLOBAL_CLICK_INTERVAL_MILLS = 150;


    private ClickEventHandler() {
    }

    /**
     * 添加一个全局点击拦截器
     *
     * @param interceptor
     */
    public static void addGlobalInterceptor(ClickInterceptor interceptor) {
        GlobalInterceptorManager.getInstance().addInterceptor(interceptor);
    }


    public static ClickEventHandler newInstance() {
        return new ClickEventHandler();
    }

    public ClickEventHandler addInterceptor(ClickInterceptor interceptor) {
        this.onClickListenerWrapper.addInterceptor(interceptor);
        return this;
    }

    public ClickEventHandler registerListener(View.OnClickListener listener) {
        // Creates a fresh wrapper, dropping earlier interceptors and debounce state. Views set up
        // before this call keep the old wrapper.
        this.onClickListenerWrapper = new OnClickListenerWrapper(listener);
        return this;
    }

    public ClickEventHandler toView(View... views) {
        if (views != null && views.length > 0 && onClickListenerWrapper != null) {
            for (View view : views) {
                view.setOnClickListener(onClickListenerWrapper);
            }
        }
        return this;
    }

    /**
     * Same as toView(views), but also stores a per-view interval tag. getViewIntervalMills uses it
     * only if it is a positive Long.
     */
    public ClickEventHandler toView(long intervalMills, View... views) {
        if (views != null && views.length > 0 && onClickListenerWrapper != null) {
            for (View view : views) {
                view.setOnClickListener(onClickListenerWrapper);
                view.setTag(R.id.common_view_click_interval_tag, intervalMills);
            }
        }
        return this;
    }


    public interface ClickInterceptor {
        void onClick(View v);
    }


    public static class OnClickListenerWrapper implements View.OnClickListener {

        private View.OnClickListener onClickListener;

        public OnClickListenerWrapper(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        //同一个view的点击时间间隔。
        private long viewLastClickTime = 0;

        /**
         * Static, so the 150 ms global gap and the last clicked id are shared by every wrapper in
         * the process.
         */
        private static long lastGlobalClickTime = 0;
        private static int lastClickViewId;

        private ArrayList<ClickInterceptor> interceptors = new ArrayList<>();

        public void addInterceptor(ClickInterceptor interceptor) {
            if (interceptors.contains(interceptor)) {
                return;
            }
            interceptors.add(interceptor);
        }

        private void doIntercept(View v) {
            if (interceptors == null) {
                return;
            }
            if (interceptors.size() == 0) {
                return;
            }
            for (ClickInterceptor interceptor : interceptors) {
                if (interceptor != null) {
                    interceptor.onClick(v);
                }
            }
        }

        private long getViewIntervalMills(View v) {
            Object tag = v.getTag(R.id.common_view_click_interval_tag);
            // A missing, non-Long or non-positive tag falls back to 500 ms.
            long mills = SAME_VIEW_CLICK_INTERVAL_MILLS;
            if (tag != null && tag instanceof Long) {
                Long intervalTime = (Long) tag;
                if (intervalTime > 0) {
                    mills = intervalTime;
                }
            }
            return mills;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            //防止多次点击事件
            if (onClickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            long currentTimeMills = System.currentTimeMillis();
            long globalIntervalMills = GLOBAL_CLICK_INTERVAL_MILLS;
            final long globalDistance = (currentTimeMills - lastGlobalClickTime);
            final long viewDistance = (currentTimeMills - viewLastClickTime);
            final long viewIntervalMills = getViewIntervalMills(v);
            Log.d("ClickEvent", "globalIntervalMills:" + globalIntervalMills + " globalDistance:" + globalDistance + " viewIntervalMills:" + viewIntervalMills + " viewDistance:" + viewDistance);
            //不同view全局点击时间差大于globalIntervalMills
            if (globalDistance >= globalIntervalMills && (v.getId() != lastClickViewId || viewDistance >= viewIntervalMills)) {
                doIntercept(v);
                GlobalInterceptorManager.getInstance().doIntercept(v);
                onClickListener.onClick(v);
            }
            // Timestamps are updated even for blocked clicks, so steady tapping keeps the view
            // blocked until a full interval passes without a tap.
            viewLastClickTime = currentTimeMills;
            lastGlobalClickTime = currentTimeMills;
            lastClickViewId = v.getId();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


    }

    /**
     * 全局点击拦截管理
     */
    public static class GlobalInterceptorManager {

        public static class SingletonHolder {
            private static GlobalInterceptorManager instance = new GlobalInterceptorManager();

            private SingletonHolder() {
            }
        }

        private static GlobalInterceptorManager getInstance() {
            return SingletonHolder.instance;
        }

        /**
         * A process-wide list filled through ClickEventHandler.addGlobalInterceptor; duplicates
         * are skipped.
         */
        public ArrayList<ClickInterceptor> interceptors = new ArrayList<>();


        private void addInterceptor(ClickInterceptor interceptor) {
            if (interceptors.contains(interceptor)) {
                return;
            }
            interceptors.add(interceptor);
        }

        private void doIntercept(View v) {
            if (interceptors == null) {
                return;
            }
            if (interceptors.size() == 0) {
                return;
            }
            for (ClickInterceptor interceptor : interceptors) {
                if (interceptor != null) {
                    interceptor.onClick(v);
                }
            }
        }

        private GlobalInterceptorManager() {
        }
    }

}
