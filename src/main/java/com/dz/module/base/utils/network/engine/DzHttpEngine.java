/*
 * A singleton that creates requests, tracks the ones still live and runs response interceptors.
 * buildRequest instantiates and registers a DataRequest, and the request removes itself through
 * removeRequest when it ends. cancel(tag) and cancelAll cancel entries and drop them early.
 * DataRequest.onResponseSuccess consults hasInterceptor and onInterceptResponse before it delivers
 * parsed data.
 */
package com.dz.module.base.utils.network.engine;

import android.text.TextUtils;

import com.dz.module.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Process-wide registry of live requests and response interceptors, kept in a HashSet guarded by
 * the engine's lock and an ArrayList with no locking.
 */
public class DzHttpEngine {
    private HashSet<DataRequest> requestSet = new HashSet<>();
    private ArrayList<HttpInterceptor> interceptors = new ArrayList<>();

    /**
     * The holder class defers creating the engine until getInstance is first called, and class
     * initialisation yields a single instance.
     */
    public static class SingletonHolder {
        private static final DzHttpEngine instance = new DzHttpEngine();

        private SingletonHolder() {
        }
    }

    public static DzHttpEngine getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Needs an accessible no-argument constructor; on a reflection failure the stack trace is
     * printed and null is returned, with nothing registered.
     */
    public synchronized <T extends DataRequest> T buildRequest(Class<T> clazz) {
        try {
            T responseBase = clazz.newInstance();
            requestSet.add(responseBase);
            return responseBase;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized void cancelAll() {
        Iterator<DataRequest> iterator = requestSet.iterator();
        while (iterator.hasNext()) {
            DataRequest request = iterator.next();
            // The loop skips null entries, and the clear below removes them.
            if (request != null) {
                request.cancel();
                iterator.remove();
                LogUtils.d("DzDataRequest", " cancel request ：" + request.getClass().getName() + " request 数量：" + requestSet.size());
            }
        }
        requestSet.clear();
    }

    /**
     * Duplicates are judged by equals, so adding the same interceptor twice keeps one entry.
     */
    public void addInterceptor(HttpInterceptor interceptor) {
        if (interceptors.contains(interceptor)) {
            return;
        }
        interceptors.add(interceptor);
    }

    public ArrayList<HttpInterceptor> getInterceptors() {
        return interceptors;
    }

    public boolean hasInterceptor() {
        // Reads the singleton's list, which is this same instance whenever the engine came from
        // getInstance.
        ArrayList<HttpInterceptor> interceptors = DzHttpEngine.getInstance().getInterceptors();
        return interceptors != null && interceptors.size() > 0;
    }

    public boolean onInterceptResponse(DataRequest request, Object responseBanner) {
        if (!hasInterceptor()) return false;

        // One callback serves every interceptor. onContinue resends the request from scratch;
        // onInterrupt ignores the throwable it is given and fails the request with a fixed
        // data-error message.
        HttpInterceptor.InterceptCallback interceptCallback = new HttpInterceptor.InterceptCallback() {
            @Override
            public void onContinue(DataRequest request) {
                request.doRequest();
                LogUtils.d("DataRequest", getClass().getSimpleName() + "onResponseSuccess:intercept onContinue");
            }

            @Override
            public void onInterrupt(DataRequest request, Throwable e) {
                request.onResponseError(new AppHttpException(new Exception("数据异常"), request));
                LogUtils.d("DataRequest", getClass().getSimpleName() + "onResponseSuccess:intercept onInterrupt");
            }
        };
        ArrayList<HttpInterceptor> interceptors = DzHttpEngine.getInstance().getInterceptors();
        int size = interceptors.size();
        // Interceptors run in insertion order, and the first to return true stops the chain; the
        // size is read once before the loop.
        for (int i = 0; i < size; i++) {
            HttpInterceptor interceptor = interceptors.get(i);
            if (interceptor != null) {
                boolean isInterceptor = interceptor.onResponse(request, responseBanner, interceptCallback);
                if (isInterceptor) return true;
            }
        }
        return false;
    }

    public synchronized void cancel(String tag) {
        Iterator<DataRequest> iterator = requestSet.iterator();
        while (iterator.hasNext()) {
            DataRequest request = iterator.next();
            // TextUtils.equals treats two nulls as equal, so cancel(null) matches requests whose
            // tag was set to null.
            if (request != null && TextUtils.equals(request.getTag(), tag)) {
                request.cancel();
                iterator.remove();
                LogUtils.d("DzDataRequest", " cancel request ：" + request.getClass().getName() + " request 数量：" + requestSet.size());
            }
        }
    }

    /**
     * Called from DataRequest.onResponseEnd; removing a request that is not in the set changes
     * nothing.
     */
    public synchronized void removeRequest(DataRequest request) {
        requestSet.remove(request);
        LogUtils.d("DzDataRequest", " 回收 request ：" + request.getClass().getName() + " request 数量：" + requestSet.size());
    }
}
